/*
 * Receives a finished app-open load and stores the ad and the current time on the manager, the
 * time its freshness checks measure age against. Failed loads are not overridden, so they leave
 * the held ad unchanged.
 */
package app.ads.appopen;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public AppOpenLoadCallback(AppOpenAdManager appOpenAdManager) {
        owner = appOpenAdManager;
    }

    public final AppOpenAdManager owner;

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        super.onAdLoaded(ad);
        AppOpenAdManager manager = this.owner;
        manager.appOpenAd = ad;
        manager.loadTime = new Date().getTime();
    }
}
