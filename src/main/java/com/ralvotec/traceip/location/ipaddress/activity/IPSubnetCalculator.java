package com.ralvotec.traceip.location.ipaddress.activity;

import androidx.core.view.ViewCompat;
import viewsupport.ViewRegistry;

import helpers.AppHelper;

import callbacks.ActivityObserver;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.activity.EdgeToEdge;

import base.BaseActivity;

import com.ralvotec.traceip.location.ipaddress.R;
import com.ralvotec.traceip.location.ipaddress.model.Calc_NetworkManagerModel;

import java.util.WeakHashMap;

import app.actions.CalculatorClickListener;
import app.actions.CalculatorKeyListener;
import app.actions.CalculatorTextWatcher;
import app.actions.DispatchListener;
import app.actions.EditorActionDispatcher;
import app.actions.SeekBarProgressListener;

import ads.AdManager;

/**
 * Four octet fields and a prefix (field and seek bar) give the subnet shown in the result card.
 */
public class IPSubnetCalculator extends BaseActivity {
   public EditText[] octetInputs;
   public int currentIndex;
   public EditText prefixInput;
   public SeekBar prefixSeekBar;
   public CardView resultCard;

   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EdgeToEdge.enable(this);
      setContentView(R.layout.activity_ip_subnet_calculator);
      View mainView = findViewById(R.id.main);
      DispatchListener dispatchListener = new DispatchListener(this, 23);
      WeakHashMap weakHashMap = ViewRegistry.views;
      ViewCompat.setOnApplyWindowInsetsListener(mainView, dispatchListener);
      AppHelper.setup(this);

      AdManager.getInstance().attach(this);

      octetInputs = new EditText[] {findViewById(R.id.octet1), findViewById(R.id.octet2),
         findViewById(R.id.octet3), findViewById(R.id.octet4)};
      prefixInput = findViewById(R.id.prefixInput);
      prefixSeekBar = findViewById(R.id.prefixSeekBar);
      resultCard = (CardView) findViewById(R.id.resultCard);

      for (int i = 0; i < octetInputs.length; i++) {
         final int index = i;
         // The octet in focus is the one the text watcher marks red.
         octetInputs[i].setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) currentIndex = index;
         });
         octetInputs[i].addTextChangedListener(new CalculatorTextWatcher(this, 0));
         octetInputs[i].setOnKeyListener(new CalculatorKeyListener(this));
      }
      prefixInput.addTextChangedListener(new CalculatorTextWatcher(this, 1));
      prefixInput.setOnEditorActionListener(new EditorActionDispatcher(this, 0));
      prefixSeekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this));
      findViewById(R.id.clearButton).setOnClickListener(new CalculatorClickListener(this, 0));
      findViewById(R.id.action_back).setOnClickListener(new CalculatorClickListener(this, 1));

      getOnBackPressedDispatcher().addCallback(this, new ActivityObserver(this, 23));
   }

   public final void calculate() {
      String prefix = prefixInput.getText().toString();
      String address = octetInputs[0].getText() + "." + octetInputs[1].getText() + "."
         + octetInputs[2].getText() + "." + octetInputs[3].getText() + "/" + prefix;
      Calc_NetworkManagerModel.Subnet subnet;
      try {
         subnet = new Calc_NetworkManagerModel.Subnet(address);
      } catch (IllegalArgumentException e) {
         // An empty field, an octet over 255 or a prefix over 32 leaves nothing to show.
         resultCard.setVisibility(View.INVISIBLE);
         return;
      }
      for (EditText octet : octetInputs) {
         octet.setTextColor(Color.BLACK);
      }
      show(R.id.networkAddressText, R.string.calc_network, subnet.address + subnet.maskCIDR);
      show(R.id.subnetMaskText, R.string.calc_mask, subnet.decMask);
      show(R.id.wildcardMaskText, R.string.calc_wildcard,
         Calc_NetworkManagerModel.toDecWildCardMask(Integer.parseInt(prefix)));
      show(R.id.broadcastText, R.string.calc_broadcast, subnet.broadcast);
      show(R.id.firstHostText, R.string.calc_first_host, subnet.firstUsableHost);
      show(R.id.lastHostText, R.string.calc_last_host, subnet.lastUsableHost);
      show(R.id.usableHostsText, R.string.calc_hosts, subnet.allocatedSize);
      resultCard.setVisibility(View.VISIBLE);
   }

   private void show(int viewId, int format, Object value) {
      ((TextView) findViewById(viewId)).setText(getString(format, value));
   }

   public final void clearAll(View view) {
      for (EditText octet : octetInputs) {
         octet.setText("");
      }
      prefixInput.setText("");
      resultCard.setVisibility(View.INVISIBLE);
      currentIndex = 0;
      octetInputs[0].requestFocus();
   }

   /**
    * Moves on to the next octet. Focus stays on an octet that is empty or over 255, so that the
    * text watcher marks that octet red.
    */
   public final void moveFocusNext(int position) {
      String octet = octetInputs[currentIndex].getText().toString();
      if (currentIndex < 3 && octet.matches("\\d{1,3}") && Integer.parseInt(octet) <= 255) {
         currentIndex++;
         octetInputs[currentIndex].requestFocus();
      }
   }
}
