package androidx.activity;

import java.util.ArrayList;
import java.util.List;

import callbacks.ActivityObserver;

/**
 * Stand-in for AndroidX OnBackPressedDispatcher: a back press reaches the newest enabled callback,
 * or the fallback when there is none.
 */
public final class OnBackPressedDispatcher {
    private final List<ActivityObserver> callbacks = new ArrayList<>();
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(ComponentActivity owner, ActivityObserver callback) {
        callbacks.add(callback);
    }

    public void onBackPressed() {
        for (int index = callbacks.size() - 1; index >= 0; index--) {
            ActivityObserver callback = callbacks.get(index);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }

    public void clear() {
        callbacks.clear();
    }
}
