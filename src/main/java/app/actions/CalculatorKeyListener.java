/*
 * On a numpad dot key down, moves focus in the subnet calculator to the next field, and never
 * consumes the key.
 */
package app.actions;

import android.view.KeyEvent;
import android.view.View;

import com.ralvotec.traceip.location.ipaddress.activity.IPSubnetCalculator;

public final class CalculatorKeyListener implements View.OnKeyListener {

    public final IPSubnetCalculator instance;

    public CalculatorKeyListener(IPSubnetCalculator calculator) {
        instance = calculator;
    }

    @Override
    public final boolean onKey(final View v, int keyCode, KeyEvent event) {

        final IPSubnetCalculator calc = instance;
        // Numpad dot key, once a press: on key down
        if (keyCode == KeyEvent.KEYCODE_NUMPAD_DOT && event.getAction() == KeyEvent.ACTION_DOWN) {
            calc.moveFocusNext(keyCode);
        }

        // Returning false leaves the event unconsumed, so the dot keystroke still goes on to the
        // field's normal handling.
        return false;
    }
}
