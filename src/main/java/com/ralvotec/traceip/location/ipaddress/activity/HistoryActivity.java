package com.ralvotec.traceip.location.ipaddress.activity;

import common.MathUtils;

import androidx.core.view.ViewCompat;
import viewsupport.ViewRegistry;

import helpers.AppHelper;
import helper.HistoryHelper;

import callbacks.ActivityObserver;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;

import com.ralvotec.traceip.location.ipaddress.R;

import base.BaseActivity;

import java.util.WeakHashMap;

import app.actions.DispatchListener;
import app.adapter.HistoryAdapter;

import ads.AdManager;

import androidx.recyclerview.widget.RecyclerView;

/**
 * History: every saved lookup as a row, newest first, read again each time the screen shows.
 */
public class HistoryActivity extends BaseActivity implements View.OnClickListener {
   public HistoryAdapter adapter;

   @Override
   public void onClick(View v) {
      MathUtils.reset();
      AdManager.getInstance().handleBack();
      finish();
   }

   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EdgeToEdge.enable(this);
      setContentView(R.layout.activity_history);
      View mainView = findViewById(R.id.main);
      DispatchListener dispatchListener = new DispatchListener(this, 19);
      WeakHashMap weakHashMap = ViewRegistry.views;
      ViewCompat.setOnApplyWindowInsetsListener(mainView, dispatchListener);
      AppHelper.setup(this);

      AdManager.getInstance().attach(this);

      adapter = new HistoryAdapter();
      adapter.activity = this;
      adapter.historyHelper = new HistoryHelper(this);
      HistoryAdapter.history = adapter.historyHelper.getHistory();
      ((RecyclerView) findViewById(R.id.historyList)).setAdapter(adapter);
      findViewById(R.id.action_back).setOnClickListener(this);

      getOnBackPressedDispatcher().addCallback(this, new ActivityObserver(this, 19));
   }

   @Override
   protected void onRestart() {
      super.onRestart();
      // A details row opens a lookup, which saves one more entry.
      HistoryAdapter.history = adapter.historyHelper.getHistory();
      adapter.notifyDataSetChanged();
   }
}
