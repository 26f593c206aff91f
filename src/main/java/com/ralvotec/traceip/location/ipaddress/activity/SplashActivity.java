/*
 * Starts the app. After the edge-to-edge layout is set, it writes a flag to the "isLang"
 * preferences, reads the saved language from the "Lang" preferences and applies it to this
 * activity's resources. It then checks connectivity. With a connected network it starts
 * SplashLoader on a new thread; otherwise it shows a no-network dialog that cannot be cancelled,
 * whose two buttons share one listener class.
 */
package com.ralvotec.traceip.location.ipaddress.activity;

import androidx.core.view.ViewCompat;
import viewsupport.ViewRegistry;

import callbacks.ActivityObserver;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.activity.EdgeToEdge;

import com.ralvotec.traceip.location.ipaddress.R;

import base.BaseActivity;

import prefs.AdPreferences;

import java.util.Locale;
import java.util.WeakHashMap;

import app.actions.DispatchListener;
import app.actions.SplashLoader;
import app.actions.DialogDismissListener;

public class SplashActivity extends BaseActivity {
   public static int initToken;

   /**
    * Assigned in onCreate before the network check, so it is already set when SplashLoader starts.
    */
   public AdPreferences client;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EdgeToEdge.enable(this);
      setContentView(R.layout.activity_splash);
      View mainView = (View) findViewById(R.id.main);
      DispatchListener dispatchListener = new DispatchListener(this, 6);
      WeakHashMap weakHashMap = ViewRegistry.views;
      ViewCompat.setOnApplyWindowInsetsListener(mainView, dispatchListener);
      getWindow().setNavigationBarColor(getResources().getColor(R.color.bg));

      client = new AdPreferences(this, 16);
      SharedPreferences.Editor editor = getSharedPreferences("isLang", Context.MODE_PRIVATE).edit();
      // Written on every launch. The same key "iplang" is also used in the separate "Lang" file,
      // which holds the language code.
      editor.putString("iplang", "true");
      editor.apply();

      String language = "en";
      // If reading the preferences throws, the language falls back to "en", the same value used
      // when no code is stored.
      try {
         SharedPreferences langPrefs = getSharedPreferences("Lang", Context.MODE_PRIVATE);
         language = langPrefs.getString("iplang", "en");
      } catch (Exception error) {
         String defaultLang = "en";
         language = defaultLang;
      }
      // A stored code such as "en" becomes the locale of this activity's resource configuration.
      Locale locale = new Locale(language);
      Resources resources = getResources();
      DisplayMetrics metrics = resources.getDisplayMetrics();
      Configuration config = resources.getConfiguration();
      config.locale = locale;
      resources.updateConfiguration(config, metrics);

      ConnectivityManager manager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo networkInfo = manager.getActiveNetworkInfo();
      // The null check must come first, because getActiveNetworkInfo returns null when no network
      // is active. All four checks must pass before loading starts.
      if (networkInfo != null && networkInfo.isConnectedOrConnecting() && manager.getActiveNetworkInfo().isAvailable() && manager.getActiveNetworkInfo().isConnected()) {
         // SplashLoader runs on a new thread rather than the main thread.
         new Thread(new SplashLoader(this, 0)).start();
      } else {
         final Dialog dialog;
         dialog = new Dialog(this, R.style.FullHeightDialog);
         dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
         dialog.setContentView(R.layout.dialog_no_net);
         // Back presses and taps outside the dialog do not dismiss it.
         dialog.setCancelable(false);

         Button exitButton = (Button) dialog.findViewById(R.id.button_exit);
         Button settingButton = (Button) dialog.findViewById(R.id.button_setting);
         // The exit and setting buttons share DialogDismissListener, told apart by 0 and 1, and
         // each listener gets the dialog.
         exitButton.setOnClickListener(new DialogDismissListener(this, dialog, 0));
         settingButton.setOnClickListener(new DialogDismissListener(this, dialog, 1));

         dialog.show();
      }
      getOnBackPressedDispatcher().addCallback(this, new ActivityObserver(this, 11));
   }
}
