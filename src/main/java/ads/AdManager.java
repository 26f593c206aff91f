package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.appopen.AppOpenFullScreenCallback;
import callback.AdCallback;
import config.AdIds;

/**
 * Holds the splash ad and the interstitial that a screen shows when it closes. Both load with the
 * interstitial unit id that the splash screen stored (TaskRunnable case 9), else AdIds'.
 */
public final class AdManager {
    private static AdManager instance;

    public Context context;
    public InterstitialAd splashAd;
    public InterstitialAd ad;
    // The callback of the ad being shown.
    public AdCallback listener;
    public final AdHost adHost = new AdHost(this);

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /** A screen opens: an interstitial is loaded for its close, unless one is held. */
    public void attach(Activity activity) {
        context = activity.getApplicationContext();
        loadAd(false);
    }

    public void prepare() {
        handleBack();
    }

    public void onBackPressed() {
        handleBack();
    }

    /** The close step: a screen closes; one interstitial is held or on its way for the closes ahead. */
    public void handleBack() {
        loadAd(false);
    }

    public void show(AdCallback callback, Activity activity) {
        listener = callback;
        // Without a loaded interstitial the screen goes on at once.
        if (ad == null) {
            return;
        }
        // Kind 1 drops the ad once shown and loads the next one on dismissal.
        ad.setFullScreenContentCallback(new AppOpenFullScreenCallback(adHost, 1));
        ad.show(activity);
    }

    public void showAd(AdCallback callback, Activity activity) {
        show(callback, activity);
    }

    /** Loads the splash ad; without force, a held one is kept. */
    public void load(boolean force) {
        if (!force && splashAd != null) {
            return;
        }
        InterstitialAd.load(context, unitId(), new AdRequest.Builder().build(), new InterstitialAd.InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loaded) {
                splashAd = loaded;
            }
        });
    }

    /** Loads the interstitial; without force, a held one is kept. */
    public void loadAd(boolean force) {
        if (!force && ad != null) {
            return;
        }
        InterstitialAd.load(context, unitId(), new AdRequest.Builder().build(), new InterstitialAd.InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loaded) {
                ad = loaded;
            }
        });
    }

    private String unitId() {
        return context.getSharedPreferences("IP_LOCATION_JSK", Context.MODE_PRIVATE).getString("ADMOB_splash_interstitial", AdIds.interstitialUnitId);
    }
}
