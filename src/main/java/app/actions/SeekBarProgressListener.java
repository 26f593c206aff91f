/*
 * Mirrors the seek bar's progress into the prefix field and recalculates on every change. fromUser
 * is not checked, so programmatic setProgress calls also rewrite the field and recalculate.
 */
package app.actions;

import android.widget.SeekBar;

import com.ralvotec.traceip.location.ipaddress.activity.IPSubnetCalculator;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {

    public final IPSubnetCalculator instance;

    public SeekBarProgressListener(IPSubnetCalculator calculator) {
        instance = calculator;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        final IPSubnetCalculator calc = instance;
        // The progress is written as decimal text, for example 24 becomes "24", which any text
        // watcher on prefixInput will then see.
        calc.prefixInput.setText(String.valueOf(progress));
        calc.calculate();
    }

    /**
     * The start and end of a drag need no work, because every step is already handled in
     * onProgressChanged.
     */
    @SuppressWarnings({"UnusedParameters", "EmptyMethod"})
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @SuppressWarnings({"UnusedParameters", "EmptyMethod"})
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }

}
