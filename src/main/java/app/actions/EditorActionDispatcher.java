/*
 * Routes an editor action to one of several activities, chosen by mode. Each mode casts target to
 * the activity it expects, so a mismatched target and mode throws ClassCastException on the first
 * action. Mode 0 recalculates the subnet and hides the keyboard. Modes 1 to 4 start the ping, port
 * scan, traceroute or IP lookup. The last mode runs a WHOIS query.
 */
package app.actions;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvotec.traceip.location.ipaddress.activity.IPSubnetCalculator;
import com.ralvotec.traceip.location.ipaddress.activity.RalvoTecActivity;
import com.ralvotec.traceip.location.ipaddress.activity.PingActivity;
import com.ralvotec.traceip.location.ipaddress.activity.PortScannerActivity;
import com.ralvotec.traceip.location.ipaddress.activity.TraceRouteActivity;
import com.ralvotec.traceip.location.ipaddress.activity.WhoIsActivity;

/**
 * Class to delegates the OnEditorActionListener
 */

public final class EditorActionDispatcher implements TextView.OnEditorActionListener {

    public final AppCompatActivity target;

    public final int mode;

    public EditorActionDispatcher(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (mode) {
            case 0:
                final IPSubnetCalculator calc = (IPSubnetCalculator) target;

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    EditText ipInput = calc.prefixInput;
                    // The prefix field is given its own current text again before calculate runs.
                    ipInput.setText(String.valueOf(ipInput.getText()));
                    calc.calculate();
                    InputMethodManager inputManager = (InputMethodManager) calc.getSystemService(Context.INPUT_METHOD_SERVICE);
                    View currentFocus = calc.getCurrentFocus();
                    // getCurrentFocus can return null. A new, unattached View stands in then, so
                    // the call receives that view's window token instead of throwing.
                    inputManager.hideSoftInputFromWindow((currentFocus == null ? new View(calc) : currentFocus).getWindowToken(), 0);
                    // Returns true only for a search action, which consumes it. Other actions fall
                    // through to return false.
                    return true;
                }

                return false;

            case 1:
                final RalvoTecActivity activity = (RalvoTecActivity) target;

                // Modes 1 to 4 act only on a search and otherwise return false, letting default
                // handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    activity.fetchIpInfo();
                    return true;
                }

                return false;

            case 2:
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((PingActivity) target).startPing();
                    return true;
                }
                return false;

            case 3:
                final PortScannerActivity scan = (PortScannerActivity) target;

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    scan.startPortScan();
                    return true;
                }

                return false;

            case 4:
                final TraceRouteActivity traceRouteActivity = (TraceRouteActivity) target;

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    traceRouteActivity.runTraceroute();
                    return true;
                }

                return false;

            default:
                // Unlike the other modes, this runs the query for any action id and always
                // consumes the event. A hardware Enter comes as key down and key up: only the key
                // down runs it.
                final WhoIsActivity whoIsActivity = (WhoIsActivity) target;

                // event is null when the action comes from the soft keyboard's action button
                // rather than from a key, so that case also runs the query.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    // The query text is trimmed, so leading and trailing spaces never reach the
                    // task.
                    new WhoIsQueryTask(whoIsActivity)
                            .execute(whoIsActivity.queryInput.getText().toString().trim());
                }
                return true;
        }
    }

}
