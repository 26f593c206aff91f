package androidx.activity;

/**
 * Stand-in for the lifecycle observer that AndroidX ComponentActivity adds for its back
 * dispatcher: once the activity is destroyed, the dispatcher's callbacks are dropped.
 */
public final class BackCallbacksClearer implements Runnable {
    public final OnBackPressedDispatcher dispatcher;

    public BackCallbacksClearer(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        dispatcher.clear();
    }
}
