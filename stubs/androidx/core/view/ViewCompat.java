package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Stand-in for AndroidX ViewCompat.setOnApplyWindowInsetsListener, with the table of views that
 * have the insets listener set on them, held weakly.
 */
public final class ViewCompat {
    public static final WeakHashMap<View, View.OnApplyWindowInsetsListener> insetsListeners = new WeakHashMap<>();

    private ViewCompat() {
    }

    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        insetsListeners.put(view, listener);
        view.setOnApplyWindowInsetsListener(listener);
    }
}
