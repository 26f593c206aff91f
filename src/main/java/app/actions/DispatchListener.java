package app.actions;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

/**
 * Pads a screen's root view by the system bars, since EdgeToEdge draws the screen behind them.
 * The kind tells which screen set it.
 */
public final class DispatchListener implements View.OnApplyWindowInsetsListener {
    public final Activity activity;
    public final int kind;

    public DispatchListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        v.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        return insets;
    }
}
