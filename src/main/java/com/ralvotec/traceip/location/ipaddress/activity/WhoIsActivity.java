/*
 * Sets up a query screen. onCreate binds an input field, the result views and a progress bar. It
 * then hands clear, back and container clicks to WhoIsClickListener and editor actions to
 * EditorActionDispatcher, each given this activity. The view fields are public and assigned in
 * onCreate, and onStop hides the progress bar whenever the activity stops.
 */
package com.ralvotec.traceip.location.ipaddress.activity;

import androidx.core.view.ViewCompat;
import viewsupport.ViewRegistry;

import helpers.AppHelper;

import callbacks.ActivityObserver;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.activity.EdgeToEdge;

import com.ralvotec.traceip.location.ipaddress.R;

import base.BaseActivity;

import java.util.WeakHashMap;

import app.actions.DispatchListener;
import app.actions.EditorActionDispatcher;
import app.actions.WhoIsClickListener;

import ads.AdManager;

public class WhoIsActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

   public ImageView backButton;
   public EditText queryInput;
   public TextView resultText;
   public ProgressBar progressBar;

   public LinearLayout containerLayout;
   public CardView resultCard;

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      try {
         parent.getItemAtPosition(position).toString();
      } catch (Exception err) {
         err.printStackTrace();
      }

   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }

   @Override
   public final void onStop() {
      // The platform requires the super call, and it runs before any view is touched.
      super.onStop();
      try {
         progressBar.setVisibility(View.GONE);
         // always throws; the exception is only logged below
         throw null;
      } catch (Exception err) {
         err.printStackTrace();
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EdgeToEdge.enable(this);
      setContentView(R.layout.activity_who_is);
      View mainView = (View) findViewById(R.id.main);
      // Uses the same insets listener class as the other screens, here with 8.
      DispatchListener dispatchListener = new DispatchListener(this, 8);
      WeakHashMap weakHashMap = ViewRegistry.views;
      ViewCompat.setOnApplyWindowInsetsListener(mainView, dispatchListener);
      AppHelper.setup(this);

      final AdManager adManager = AdManager.getInstance();
      adManager.getClass();
      adManager.attach(this);

      // These ids carry trace-route names but are looked up in activity_who_is. TraceRouteActivity
      // uses the same names in its own layout.
      progressBar = (ProgressBar) findViewById(R.id.progressbar_traceRoute);
      // backButton is bound to the view with id action_back.
      backButton = (ImageView) findViewById(R.id.action_back);
      queryInput = (EditText) findViewById(R.id.edittext_host);
      containerLayout = (LinearLayout) findViewById(R.id.linearlayout_container_containerTraceRoute);
      // Unlike in TraceRouteActivity, the result card is kept in a field.
      resultCard = (CardView) findViewById(R.id.cardview_containerTrace);
      resultText = (TextView) findViewById(R.id.textview_output);

      ImageView clearButton = (ImageView) findViewById(R.id.removeText);
      // One listener class serves clear, back and container clicks, told apart by 0, 1 and 2.
      clearButton.setOnClickListener(new WhoIsClickListener(this, 0));
      backButton.setOnClickListener(new WhoIsClickListener(this, 1));

      // Editor actions on the query field go to the shared EditorActionDispatcher with 5;
      // TraceRouteActivity passes 4.
      queryInput.setOnEditorActionListener(new EditorActionDispatcher(this, 5));
      containerLayout.setOnClickListener(new WhoIsClickListener(this, 2));

      // System back presses go to ActivityObserver with 13; the other screens pass 10, 11 and 12.
      getOnBackPressedDispatcher().addCallback(this, new ActivityObserver(this, 13));
   }
}
