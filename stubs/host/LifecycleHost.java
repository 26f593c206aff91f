package host;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.util.TaskRunnable;
import back.BackDispatcher;

/**
 * Stand-in for AndroidX ComponentActivity: a lifecycle that observers join, and the back
 * dispatcher that the system back press goes through.
 */
public class LifecycleHost extends Activity {

    public final Lifecycle lifecycle = new Lifecycle();

    private BackDispatcher backDispatcher;

    public final BackDispatcher getBackDispatcher() {
        if (backDispatcher == null) {
            backDispatcher = new BackDispatcher(this::finish);
            new TaskRunnable(this, 7, backDispatcher).run();
        }
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        getBackDispatcher().onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lifecycle.destroy();
    }

    /** Runs each observer once, when the host is destroyed. */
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
