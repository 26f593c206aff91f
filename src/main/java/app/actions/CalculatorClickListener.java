/*
 * Handles clicks on the subnet calculator's buttons by mode. Mode 0 clears the calculator through
 * clearAll. Any other mode resets MathUtils, prepares the ad, finishes the activity and then shows
 * the ad with a new AdCallback.
 */
package app.actions;

import android.view.View;

import com.ralvotec.traceip.location.ipaddress.activity.IPSubnetCalculator;

import ads.AdManager;

import callback.AdCallback;

import util.MathUtils;

public final class CalculatorClickListener implements View.OnClickListener {

    public final IPSubnetCalculator instance;
    public final int mode;

    public CalculatorClickListener(
            IPSubnetCalculator calculator, int mode) {
        this.mode = mode;
        instance = calculator;
    }

    @Override
    public final void onClick(View v) {
        switch (mode){
            case 0:
                instance.clearAll(v);
                break;
            default:
                // The ad is prepared before finish and shown after it, and show still receives the
                // finishing activity as its context.
                MathUtils.reset();
                AdManager.getInstance().prepare();
                instance.finish();
                AdManager.getInstance().show(new AdCallback(), instance);
                break;
        }

    }
}
