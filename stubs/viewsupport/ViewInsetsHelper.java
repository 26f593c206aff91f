package viewsupport;

import android.view.View;

import app.actions.DispatchListener;

/**
 * Stand-in for AndroidX ViewCompat.setOnApplyWindowInsetsListener.
 */
public final class ViewInsetsHelper {
    private ViewInsetsHelper() {
    }

    public static void setInsetsListener(View view, DispatchListener listener) {
        ViewRegistry.views.put(view, listener);
        view.setOnApplyWindowInsetsListener(listener);
    }
}
