/*
 * Runs a traceroute to a host the user types in. onCreate binds the views, creates a
 * TracerouteWithPing tied to this activity, and hands input and click events to listener objects
 * that also get this activity. runTraceroute shows the progress bar and accepts the trimmed input
 * only if it is a dotted IPv4 address or matches Patterns.WEB_URL. It then clears the output,
 * hides the keyboard and starts the tracer. The view fields are public and assigned in onCreate,
 * so onCreate must run before runTraceroute.
 */
package com.ralvotec.traceip.location.ipaddress.activity;

import androidx.core.view.ViewCompat;
import viewsupport.ViewRegistry;

import helpers.AppHelper;

import callbacks.ActivityObserver;

import android.content.Context;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import androidx.activity.EdgeToEdge;

import com.ralvotec.traceip.location.ipaddress.R;
import com.ralvotec.traceip.location.ipaddress.utility.TracerouteWithPing;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import app.actions.DispatchListener;
import app.actions.EditorActionDispatcher;
import app.actions.TraceRouteClickListener;

import ads.AdManager;

public class TraceRouteActivity extends BaseActivity {
   public EditText hostInput;
   public ImageView backButton;
   public TextView outputText;
   public ProgressBar progressBar;
   public ArrayList hopList;

   public LinearLayout containerLayout;

   public TracerouteWithPing tracer;
   public TextView statusText;
   public TextView titleText;

   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EdgeToEdge.enable(this);
      setContentView(R.layout.activity_trace_route);
      View mainView = (View) findViewById(R.id.main);
      DispatchListener dispatchListener = new DispatchListener(this, 7);
      WeakHashMap weakHashMap = ViewRegistry.views;
      ViewCompat.setOnApplyWindowInsetsListener(mainView, dispatchListener);
      AppHelper.setup(this);

      final AdManager adManager = AdManager.getInstance();
      adManager.getClass();
      adManager.attach(this);

      progressBar = (ProgressBar) findViewById(R.id.progressbar_traceRoute);
      // backButton is bound to the view with id action_back.
      backButton = (ImageView) findViewById(R.id.action_back);
      hostInput = (EditText) findViewById(R.id.edittext_host);
      containerLayout = (LinearLayout) findViewById(R.id.linearlayout_container_containerTraceRoute);
      CardView cardView = (CardView) findViewById(R.id.cardview_containerTrace);
      outputText = (TextView) findViewById(R.id.textview_output);
      titleText = (TextView) findViewById(R.id.appName);
      statusText = (TextView) findViewById(R.id.statusText);

      TextView textView = (TextView) findViewById(R.id.textview_hostIPAddress);

      tracer = new TracerouteWithPing(this);
      hopList = new ArrayList();

      // The IME action on the host field goes to EditorActionDispatcher with 4; WhoIsActivity uses
      // the same class with 5.
      hostInput.setOnEditorActionListener(new EditorActionDispatcher(this, 4));
      // One TraceRouteClickListener class serves the container (0) and the back button (1).
      containerLayout.setOnClickListener(new TraceRouteClickListener(this, 0));

      backButton.setOnClickListener(new TraceRouteClickListener(this, 1));

      getOnBackPressedDispatcher().addCallback(this, new ActivityObserver(this,12));
   }

   public final void runTraceroute() {
      // Shown before validation, so the invalid-input branch has to hide it again.
      progressBar.setVisibility(View.VISIBLE);
      String host = hostInput.getText().toString().trim();
      if ((host == null || !Pattern.compile("(\\d{1,2}|(0|1)\\" +
         "d{2}|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|(0|1)\\" +
         "d{2}|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|(0|1)\\" +
         "d{2}|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|(0|1)\\" +
         "d{2}|2[0-4]\\d|25[0-5])").matcher(host).matches()) &&
         !Patterns.WEB_URL.matcher(hostInput.getText().toString().trim()).matches()) {
         Toast.makeText(this, "Invalid Host or IP Address", Toast.LENGTH_SHORT).show();
         progressBar.setVisibility(View.GONE);
      } else {
         outputText.setVisibility(View.VISIBLE);
         // Output from an earlier run is cleared before each new run.
         outputText.setText("");
         InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
         View focusedView = getCurrentFocus();
         // When nothing has focus, a new View is created so that getWindowToken() is not called on
         // null.
         if (focusedView == null) {
            focusedView = new View(this);
         }
         imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
         // The host is read from the field and trimmed again, then passed to the tracer with 40.
         tracer.executeTraceroute(hostInput.getText().toString().trim(), 40);
      }
   }
}
