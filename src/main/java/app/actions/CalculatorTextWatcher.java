/*
 * Watches the calculator's text fields, with mode 0 for the address octet fields and every other
 * mode for the prefix field. For an octet, it moves focus to the next field once the text ends in
 * a dot or reaches three characters, then checks the range 0 to 255 and either marks an error or
 * recalculates. For the prefix, it accepts 0 to 32 and only updates the seek bar and recalculates
 * for 1 to 30. Text that does not parse as an integer is ignored silently.
 */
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

    public final IPSubnetCalculator instance;
    public final int mode;

    public CalculatorTextWatcher(IPSubnetCalculator calculator, int mode) {
        this.mode = mode;
        instance = calculator;
    }

    @SuppressWarnings("UnusedParameters")
    private void ignoreBeforeChange(int start, int count, int after, CharSequence s) {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (mode) {
            case 0:
                s.toString().toLowerCase();
                // In beforeTextChanged, s still holds the text from before the edit, so focus
                // moves when the existing text already ends with a dot.
                if (s.toString().endsWith(".")) {
                    instance.moveFocusNext(start);
                }
                break;
            default:
                ignoreBeforeChange(start, count, after, s);
                break;
        }
    }

    @SuppressWarnings("UnusedParameters")
    private void ignoreOnChange(int start, int before, int count, CharSequence s) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
                // Three characters is the most an octet can hold, so typing "192" moves focus on
                // the third digit.
                if (s.length() >= 3) {
                    instance.moveFocusNext(start);
                }
                break;
            default:
                ignoreOnChange(start, before, count, s);
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (mode) {
            case 0:
                final IPSubnetCalculator instance = this.instance;
                if (s.length() > 0) {
                    try {
                        // Example: "256" fails the upper bound and marks the error, while "10"
                        // goes to calculate. A non-numeric text such as "-" makes parseInt throw,
                        // and the catch below swallows it, so colour and results stay as they
                        // were.
                        if ((s.length() > 0 && Integer.parseInt(s.toString()) < 0) || (Integer.parseInt(s.toString()) > 255)) {
                            // The colour goes onto octetInputs[currentIndex], the field the
                            // calculator treats as current, which this watcher does not select
                            // itself.
                            instance.octetInputs[instance.currentIndex].setTextColor(Color.RED);
                            instance.resultCard.setVisibility(View.INVISIBLE);
                        } else {
                            instance.calculate();
                        }
                    } catch (NumberFormatException ignored) {
                    } catch (Exception e) {
                        Toast.makeText(instance, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                final IPSubnetCalculator calc = this.instance;
                if (s.length() > 0) {
                    try {
                        // Only values from 0 to 32 reach the inner checks. Any other value turns the
                        // field red and hides the result card.
                        if (Integer.parseInt(s.toString()) >= 0 && Integer.parseInt(s.toString()) <= 32) {
                            // Example: "24" moves the seek bar to 24 and recalculates, while 0, 31
                            // and 32 only turn the field orange without a calculation.
                            if (Integer.parseInt(s.toString()) != 0 && Integer.parseInt(s.toString()) <= 30) {
                                // The progress is parsed from prefixInput's current text, not from
                                // s.
                                calc.prefixSeekBar.setProgress(Integer.parseInt(calc.prefixInput.getText().toString()));
                                calc.calculate();
                                calc.prefixInput.setSelection(calc.prefixInput.getText().length());
                            }
                            calc.prefixInput.setTextColor(Color.rgb(242, 114, 2)); // Orange
                            calc.prefixInput.setSelection(calc.prefixInput.getText().length());
                        } else {
                            calc.prefixInput.setTextColor(Color.rgb(249, 2, 23));   // Red
                            calc.resultCard.setVisibility(View.INVISIBLE);
                        }
                    } catch (NumberFormatException ignored) {
                    } catch (Exception e) {
                        Toast.makeText(calc, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // The cursor goes to the end after any non-empty edit, including edits that
                    // failed to parse.
                    calc.prefixInput.setSelection(calc.prefixInput.getText().length());
                }
                break;
        }
    }

}
