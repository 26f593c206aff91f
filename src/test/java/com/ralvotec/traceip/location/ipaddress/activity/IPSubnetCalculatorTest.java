package com.ralvotec.traceip.location.ipaddress.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvotec.traceip.location.ipaddress.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IPSubnetCalculatorTest {
    private IPSubnetCalculator calc;

    @Before
    public void setUp() {
        calc = Robolectric.buildActivity(IPSubnetCalculator.class).setup().get();
    }

    /** Types each octet into the field in focus, then the numpad dot after a short one. */
    private void type(String... octets) {
        for (String octet : octets) {
            EditText field = calc.octetInputs[calc.currentIndex];
            field.setText(octet);
            if (octet.length() < 3) {
                field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_DOT));
            }
        }
    }

    private String text(int id) {
        return ((TextView) calc.findViewById(id)).getText().toString();
    }

    @Test
    public void typedAddressAndPrefixShowTheSubnet() {
        type("192", "168", "001", "130");
        calc.prefixInput.setText("26");
        assertTrue(calc.octetInputs[3].hasFocus());
        assertEquals(26, calc.prefixSeekBar.getProgress());
        assertEquals(View.VISIBLE, calc.resultCard.getVisibility());
        assertEquals("Network address: 192.168.1.128/26", text(R.id.networkAddressText));
        assertEquals("Subnet mask: 255.255.255.192", text(R.id.subnetMaskText));
        assertEquals("Wildcard mask: 0.0.0.63", text(R.id.wildcardMaskText));
        assertEquals("Broadcast: 192.168.1.191", text(R.id.broadcastText));
        assertEquals("First usable host: 192.168.1.129", text(R.id.firstHostText));
        assertEquals("Last usable host: 192.168.1.190", text(R.id.lastHostText));
        assertEquals("Usable hosts: 62", text(R.id.usableHostsText));
        // The seek bar writes the prefix and recalculates.
        calc.prefixSeekBar.setProgress(30);
        assertEquals("30", calc.prefixInput.getText().toString());
        assertEquals("Usable hosts: 2", text(R.id.usableHostsText));
    }

    @Test
    public void octetOver255TurnsRedAndHidesTheResult() {
        type("192", "168", "300");
        assertEquals(Color.RED, calc.octetInputs[2].getCurrentTextColor());
        assertTrue(calc.octetInputs[2].hasFocus());
        assertEquals(View.INVISIBLE, calc.resultCard.getVisibility());
        type("200", "7");
        assertEquals(Color.BLACK, calc.octetInputs[2].getCurrentTextColor());
        assertEquals("Network address: 192.168.200.0/24", text(R.id.networkAddressText));
    }

    @Test
    public void prefixOutsideRangeTurnsRedWhile0And31And32KeepTheResult() {
        type("10", "1", "2", "3");
        calc.prefixInput.setText("33");
        assertEquals(Color.rgb(249, 2, 23), calc.prefixInput.getCurrentTextColor());
        assertEquals(View.INVISIBLE, calc.resultCard.getVisibility());
        calc.prefixInput.setText("16");
        assertEquals(Color.rgb(242, 114, 2), calc.prefixInput.getCurrentTextColor());
        assertEquals(View.VISIBLE, calc.resultCard.getVisibility());
        for (String prefix : new String[] {"0", "31", "32"}) {
            calc.prefixInput.setText(prefix);
            assertEquals(Color.rgb(242, 114, 2), calc.prefixInput.getCurrentTextColor());
            assertEquals(16, calc.prefixSeekBar.getProgress());
            assertEquals(View.VISIBLE, calc.resultCard.getVisibility());
            assertEquals("Network address: 10.1.0.0/16", text(R.id.networkAddressText));
        }
    }

    @Test
    public void clearEmptiesEveryFieldAndHidesTheResult() {
        type("10", "1", "2", "3");
        assertEquals(View.VISIBLE, calc.resultCard.getVisibility());
        calc.findViewById(R.id.clearButton).performClick();
        for (TextView field : calc.octetInputs) {
            assertEquals("", field.getText().toString());
        }
        assertEquals("", calc.prefixInput.getText().toString());
        assertEquals(View.INVISIBLE, calc.resultCard.getVisibility());
        assertTrue(calc.octetInputs[0].hasFocus());
    }
}
