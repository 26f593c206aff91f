/*
 * Handles the two controls of the network scan screen. Action 0 runs MathUtils.onScreenClosed and
 * AdManager.onBackPressed, finishes the screen and then requests an ad with a CloseAdCallback. Any
 * other action asks the activity to start a Wi-Fi scan through startWifiScan.
 */
package app.actions;

import android.view.View;

import ads.AdManager;
import callbacks.CloseAdCallback;
import com.ralvotec.traceip.location.ipaddress.activity.NetworkScanActivity;
import utils.MathUtils;

public final class NetworkScanClickListener implements View.OnClickListener {
    public final int action;
    public final NetworkScanActivity activity;

    public NetworkScanClickListener(final NetworkScanActivity activity, final int action){
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                MathUtils.onScreenClosed();
                AdManager.getInstance().onBackPressed();
                activity.finish();
                AdManager.getInstance().showAd(new CloseAdCallback(), activity);
            }
            default -> {
                activity.startWifiScan();
            }
        }
    }
}
