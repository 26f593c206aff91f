package com.ralvotec.traceip.location.ipaddress;

import android.app.Application;

import androidx.lifecycle.C_2;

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
        C_2.init(this);
        AdManager.getInstance().context = this;
        appOpenAdManager = new AppOpenAdManager(this);
    }
}
