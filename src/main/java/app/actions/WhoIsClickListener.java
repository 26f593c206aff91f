package app.actions;

import android.view.View;

import ads.AdManager;
import callbacks.CloseAdCallback;
import com.ralvotec.traceip.location.ipaddress.activity.WhoIsActivity;
import utils.MathUtils;

/**
 * Action 0 clears the input, 1 (the back arrow) closes the screen and shows an ad, and any other
 * code (the container beside the input) runs the query.
 */
public final class WhoIsClickListener implements View.OnClickListener {
    public final int action;
    public final WhoIsActivity activity;

    public WhoIsClickListener(final WhoIsActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> activity.queryInput.setText("");
            case 1 -> {
                MathUtils.onScreenClosed();
                AdManager.getInstance().onBackPressed();
                activity.finish();
                AdManager.getInstance().showAd(new CloseAdCallback(), activity);
            }
            default -> new WhoIsQueryTask(activity).execute(activity.queryInput.getText().toString().trim());
        }
    }
}
