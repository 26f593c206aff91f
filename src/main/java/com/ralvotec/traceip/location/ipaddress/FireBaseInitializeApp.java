package com.ralvotec.traceip.location.ipaddress;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AdManager;
import app.ads.appopen.AppOpenAdManager;

/**
 * The application: ads load with its context, and the app-open ad shows whenever the app comes
 * to the foreground.
 */
public class FireBaseInitializeApp extends Application {
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        ProcessLifecycleOwner.init(this);
        AdManager.getInstance().context = this;
        appOpenAdManager = new AppOpenAdManager(this);
    }
}
