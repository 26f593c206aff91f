/*
 * Keeps one app-open ad loaded and shows it when the app process comes to the foreground. The
 * constructor registers this object for activity callbacks and process lifecycle events; activity
 * starts and resumes record currentActivity, which showing needs. loadAd starts a request whose
 * AppOpenLoadCallback stores the ad and its load time, and showAdIfAvailable shows it through an
 * AppOpenFullScreenCallback of kind 0, which updates the static appOpenShowing flag and reloads
 * after dismissal. An ad aged 14400000 ms or more counts as expired.
 */
package app.ads.appopen;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ralvotec.traceip.location.ipaddress.FireBaseInitializeApp;

import java.util.Date;

public final class AppOpenAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public AppOpenLoadCallback loadCallback;


    public Activity currentActivity;
    public final FireBaseInitializeApp appInitializer;
    public AppOpenAd appOpenAd = null;
    public long loadTime = 0;

    public AppOpenAdManager(FireBaseInitializeApp application) {
        this.appInitializer = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        showAdIfAvailable();
    }


    /**
     * Has no lifecycle annotation, so it shows an ad only when some code calls it directly.
     */
    public void onStart() {
        showAdIfAvailable();

    }


    public final void loadAd() {
        // A loaded ad stays usable for four hours.
        if (appOpenAd != null && new Date().getTime() - loadTime < 14400000) return;

        loadCallback = new AppOpenLoadCallback(this);
        AppOpenAd.load(appInitializer, config.AdIds.appOpenUnitId, new AdRequest.Builder().build(), loadCallback);
    }

    public final void showAdIfAvailable() {
        // Loads instead of showing while an ad is on screen, none is held, or it has expired; for
        // example, an ad loaded exactly 14400000 ms ago gives a difference equal to the limit, so
        // it reloads.
        if (appOpenShowing || appOpenAd == null || (new Date().getTime() - loadTime >= 14400000)) {
            loadAd();
            return;
        }
        FullScreenContentCallback contentCallback = new AppOpenFullScreenCallback(this, 0);
        appOpenAd.setFullScreenContentCallback(contentCallback);
        // Shows on the last started or resumed activity.
        appOpenAd.show(currentActivity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("IP_LOCATION_JSK", 0);
        sharedPreferences.edit();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that is not the current one.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }


    /**
     * Static, so it is shared by every manager; set when an ad appears and cleared on dismissal.
     */
    public static boolean appOpenShowing = false;
}
