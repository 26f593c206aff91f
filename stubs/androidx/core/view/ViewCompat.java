package androidx.core.view;

import android.view.View;

import viewsupport.ViewRegistry;

/**
 * Stand-in for AndroidX ViewCompat.setOnApplyWindowInsetsListener; each view it is set on is kept
 * in ViewRegistry's table.
 */
public final class ViewCompat {
    private ViewCompat() {
    }

    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        ViewRegistry.views.put(view, listener);
        view.setOnApplyWindowInsetsListener(listener);
    }
}
