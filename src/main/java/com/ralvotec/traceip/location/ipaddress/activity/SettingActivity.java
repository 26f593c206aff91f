/*
 * Runs the settings screen. onCreate lays out the edge-to-edge view, prepares AppHelper and the
 * shared AdManager, and routes clicks from four cards and the back image to this activity's
 * onClick. onClick picks the action by view id: it closes the screen, opens the privacy policy or
 * language screen, calls AppHelper.openPrivacy, or shares a store link as plain text.
 */
package com.ralvotec.traceip.location.ipaddress.activity;

import common.MathUtils;

import androidx.core.view.ViewCompat;
import viewsupport.ViewRegistry;

import helpers.AppHelper;

import callbacks.ActivityObserver;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.activity.EdgeToEdge;

import base.BaseActivity;

import com.ralvotec.traceip.location.ipaddress.R;

import java.util.WeakHashMap;

import app.actions.DispatchListener;

import ads.AdManager;

/**
 * Acts as the click listener for every view it registers. A new tappable view needs both a
 * setOnClickListener call in onCreate and an id branch in onClick.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
   @Override
   public void onClick(View v) {
      int viewId = v.getId();
      // The back image resets MathUtils and hands the back action to AdManager before finish()
      // closes the screen.
      if (viewId == R.id.action_back) {
         MathUtils.reset();
         AdManager.getInstance().handleBack();
         finish();
      } else if (viewId == R.id.cardView_privacyPolicy_SA) {
         startActivity(new Intent(SettingActivity.this, PrivacyPolicyActivity.class));
      } else if (viewId == R.id.cardView_privacy_SA) {
         AppHelper.openPrivacy(SettingActivity.this);
      } else if (viewId == R.id.cardView_share_SA) {
         try {
            // AppHelper.context is a static field. It is overwritten with this activity, and the
            // lines below read it back for the resources, the package name and startActivity.
            AppHelper.context = this;
            String appName = AppHelper.context.getResources().getString(R.string.app_name) + " :";
            // The link ends with the running package name, so it names the store page of the
            // installed package id.
            String playStoreLink = "https://play.google.com/store/apps/details?id=" + AppHelper.context.getPackageName();
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, appName + "\n" + playStoreLink);
            AppHelper.context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
         } catch (Exception err) {
            // Any failure while building or starting the chooser is only printed, and the screen
            // stays open.
            err.printStackTrace();
         }
      } else if (viewId == R.id.cardView_lang_setting) {
         startActivity(new Intent(SettingActivity.this, LanguageActivity.class));
      }
   }

   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EdgeToEdge.enable(this);
      // setContentView must run before the findViewById calls below, or they return null.
      setContentView(R.layout.activity_setting);
      View mainView = (View) findViewById(R.id.main);
      DispatchListener dispatchListener = new DispatchListener(SettingActivity.this, 5);
      WeakHashMap weakHashMap = ViewRegistry.views;
      // With edge-to-edge enabled, the root view gets window insets through this listener. The
      // other screens use the same class with other int arguments.
      ViewCompat.setOnApplyWindowInsetsListener(mainView, dispatchListener);
      AppHelper.setup(this);

      final AdManager adManager = AdManager.getInstance();
      adManager.getClass();
      adManager.attach(this);
      CardView cardView_lang = (CardView) findViewById(R.id.cardView_lang_setting);
      CardView cardView_share = (CardView) findViewById(R.id.cardView_share_SA);
      CardView cardView_privacy = (CardView) findViewById(R.id.cardView_privacy_SA);
      CardView cardView_privacyPolicy = (CardView) findViewById(R.id.cardView_privacyPolicy_SA);
      ImageView back = (ImageView) findViewById(R.id.action_back);
      cardView_lang.setOnClickListener(SettingActivity.this);
      cardView_share.setOnClickListener(SettingActivity.this);
      cardView_privacy.setOnClickListener(SettingActivity.this);
      cardView_privacyPolicy.setOnClickListener(SettingActivity.this);
      back.setOnClickListener(SettingActivity.this);
      // System back presses go to an ActivityObserver, apart from the on-screen back image that
      // onClick handles.
      getOnBackPressedDispatcher().addCallback(this, new ActivityObserver(SettingActivity.this, 10));
   }
}
