package back;

import java.util.ArrayList;
import java.util.List;

import callbacks.ActivityObserver;
import host.LifecycleHost;

/**
 * Stand-in for AndroidX OnBackPressedDispatcher: a back press reaches the newest enabled callback,
 * or the fallback when there is none.
 */
public final class BackDispatcher {
    private final List<ActivityObserver> callbacks = new ArrayList<>();
    private final Runnable fallback;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void register(LifecycleHost owner, ActivityObserver callback) {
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

    void clear() {
        callbacks.clear();
    }
}
