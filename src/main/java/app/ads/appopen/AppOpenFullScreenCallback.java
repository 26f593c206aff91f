/*
 * Forwards full-screen ad events either to an AppOpenAdManager (kind 0) or to an AdHost's
 * AdManager (any other kind). For app-open ads, showing sets the shared showing flag, dismissal
 * clears the ad and the flag and loads again, and a failure to show drops the ad and loads again.
 * For the other kind, the host's ad is cleared on each event and reloaded only on dismissal.
 */
package app.ads.appopen;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.AdHost;
import ads.AdManager;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    // Owner is an AppOpenAdManager when kind is 0, otherwise an AdHost.
    public final Object owner;
    public final int kind;

    public AppOpenFullScreenCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.owner;
                appOpenAdManager.appOpenAd = null;
                AppOpenAdManager.appOpenShowing = false;
                // The ad is nulled first, because loadAd returns early while a fresh ad is still
                // held.
                appOpenAdManager.loadAd();
                return;
            default:
                Log.d("onaddismiss", "minterloadfaild");
                AdManager adManager = ((AdHost) this.owner).adManager;
                adManager.ad = null;
                adManager.loadAd(true);
                // Null check on the listener.
                adManager.listener.getClass();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0:
                // The broken ad is dropped and a new one loaded, as on dismissal.
                AppOpenAdManager manager = (AppOpenAdManager) this.owner;
                manager.appOpenAd = null;
                manager.loadAd();
                return;
            default:
                ((AdHost) this.owner).adManager.ad = null;
                Log.d("failshowdads", adError.toString());
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                // While set, showAdIfAvailable loads instead of showing a second ad.
                AppOpenAdManager.appOpenShowing = true;
                return;
            default:
                ((AdHost) this.owner).adManager.ad = null;
                return;
        }
    }

    private final void handleError(AdError adError) {
    }
}
