package app.actions;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ralvotec.traceip.location.ipaddress.activity.SplashActivity;

import java.util.ArrayList;

import ads.AdManager;
import app.util.TaskRunnable;
import config.AdIds;

/**
 * Kind 0 (on its own thread) gathers the ad configuration and hands it to TaskRunnable case 9 on
 * the main looper. Kind 1 (posted by case 9) shows the splash ad, if one loaded, and then moves on
 * to the next screen.
 */
public final class SplashLoader implements Runnable {
    public final SplashActivity splash;
    public final int kind;

    public SplashLoader(SplashActivity splash, int kind) {
        this.splash = splash;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ArrayList<String> adConfig = new ArrayList<>(AdIds.config);
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(splash, 9, adConfig));
                break;
            default:
                AdManager adManager = AdManager.getInstance();
                InterstitialAd splashAd = adManager.splashAd;
                if (splashAd == null) {
                    moveOn();
                    return;
                }
                // A shown splash ad is used up; the next launch loads a new one.
                adManager.splashAd = null;
                splashAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        moveOn();
                    }
                });
                splashAd.show(splash);
                break;
        }
    }

    // With an empty configuration, case 9 takes the splash screen to the next one.
    private void moveOn() {
        new TaskRunnable(splash, 9, new ArrayList<String>()).run();
    }
}
