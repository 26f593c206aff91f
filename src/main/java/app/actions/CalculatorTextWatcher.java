package app.actions;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.ralvotec.traceip.location.ipaddress.activity.IPSubnetCalculator;

/**
 * Text watcher for the subnet calculator fields.
 */

public final class CalculatorTextWatcher implements TextWatcher {

    /**
     * Mode 0 drives the octet fields. Any other mode drives the prefix field.
     */
    public final IPSubnetCalculator calculator;
    public final int mode;

    public CalculatorTextWatcher(IPSubnetCalculator calculator, int mode) {
        this.mode = mode;
        this.calculator = calculator;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (mode) {
            case 0:
                // s holds the text before the change, so focus moves once a field already ends in
                // a dot.
                if (s.toString().endsWith(".")) {
                    calculator.moveFocusNext(start);
                }
                break;
            default:
                // The prefix field does nothing before a change.
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
                // Three or more characters, such as "192", fill an octet, so focus moves on.
                if (s.length() >= 3) {
                    calculator.moveFocusNext(start);
                }
                break;
            default:
                // The prefix field does nothing on a change; it is checked after it.
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (mode) {
            case 0:
                if (s.length() > 0) {
                    try {
                        // Values outside 0..255, for example 256, colour the current octet red and
                        // hide the result card.
                        if ((s.length() > 0 && Integer.parseInt(s.toString()) < 0) || (Integer.parseInt(s.toString()) > 255)) {
                            calculator.octetInputs[calculator.currentIndex].setTextColor(Color.RED);
                            calculator.resultCard.setVisibility(View.INVISIBLE);
                        } else {
                            calculator.calculate();
                        }
                    } catch (NumberFormatException ignored) {
                    } catch (Exception e) {
                        Toast.makeText(calculator, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                if (s.length() > 0) {
                    try {
                        // Only values from 0 to 32 reach the inner checks. Any other value turns the
                        // field red and hides the result card.
                        if (Integer.parseInt(s.toString()) >= 0 && Integer.parseInt(s.toString()) <= 32) {
                            // Only 1..30 move the seek bar and recalculate. 0, 31 and 32 pass the
                            // range check but skip both.
                            if (Integer.parseInt(s.toString()) != 0 && Integer.parseInt(s.toString()) <= 30) {
                                calculator.prefixSeekBar.setProgress(Integer.parseInt(calculator.prefixInput.getText().toString()));
                                calculator.calculate();
                                calculator.prefixInput.setSelection(calculator.prefixInput.getText().length());
                            }
                            calculator.prefixInput.setTextColor(Color.rgb(242, 114, 2)); // Orange
                            calculator.prefixInput.setSelection(calculator.prefixInput.getText().length());
                        } else {
                            calculator.prefixInput.setTextColor(Color.rgb(249, 2, 23));   // Red
                            calculator.resultCard.setVisibility(View.INVISIBLE);
                        }
                    } catch (NumberFormatException ignored) {
                    } catch (Exception e) {
                        Toast.makeText(calculator, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // The cursor returns to the end even when parsing or calculation failed.
                    calculator.prefixInput.setSelection(calculator.prefixInput.getText().length());
                }
                break;
        }
    }

}
