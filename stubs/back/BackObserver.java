package back;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

/**
 * Stand-in for the lifecycle observer that AndroidX ComponentActivity adds for its back
 * dispatcher: once the activity is destroyed, the dispatcher's callbacks are dropped.
 */
public final class BackObserver implements Runnable {
    public final OnBackPressedDispatcher dispatcher;
    public final ComponentActivity host;

    public BackObserver(OnBackPressedDispatcher dispatcher, ComponentActivity host) {
        this.dispatcher = dispatcher;
        this.host = host;
    }

    @Override
    public void run() {
        dispatcher.clear();
    }
}
