package viewsupport;

import java.util.WeakHashMap;

/**
 * Stand-in for AndroidX ViewCompat's static table of views: each view with the insets listener
 * set on it, held weakly.
 */
public final class ViewRegistry {
    public static final WeakHashMap<Object, Object> views = new WeakHashMap<>();

    private ViewRegistry() {
    }
}
