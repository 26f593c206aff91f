package app.actions;

import android.view.View;

import ads.AdManager;
import callbacks.CloseAdCallback;
import com.ralvotec.traceip.location.ipaddress.activity.TraceRouteActivity;
import utils.MathUtils;

/**
 * Action 0 (the container beside the host input) runs the trace. Any other code (the back arrow)
 * closes the screen and shows an ad.
 */
public final class TraceRouteClickListener implements View.OnClickListener {
    public final int action;
    public final TraceRouteActivity activity;

    public TraceRouteClickListener(final TraceRouteActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> activity.runTraceroute();
            default -> {
                MathUtils.onScreenClosed();
                AdManager.getInstance().onBackPressed();
                activity.finish();
                AdManager.getInstance().showAd(new CloseAdCallback(), activity);
            }
        }
    }
}
