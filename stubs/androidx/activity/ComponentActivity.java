package androidx.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.util.TaskRunnable;

/**
 * Stand-in for AndroidX ComponentActivity: a lifecycle that observers join, and the
 * OnBackPressedDispatcher that the system back press goes through.
 */
public class ComponentActivity extends Activity {

    private final Lifecycle lifecycle = new Lifecycle();

    private OnBackPressedDispatcher onBackPressedDispatcher;

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        if (onBackPressedDispatcher == null) {
            onBackPressedDispatcher = new OnBackPressedDispatcher(this::finish);
            new TaskRunnable(this, 7, onBackPressedDispatcher).run();
        }
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lifecycle.destroy();
    }

    /** Runs each observer once, when the activity is destroyed. */
    public static final class Lifecycle {
        private final List<Runnable> observers = new ArrayList<>();

        public void addObserver(Runnable observer) {
            observers.add(observer);
        }

        void destroy() {
            for (Runnable observer : observers) {
                observer.run();
            }
            observers.clear();
        }
    }
}
