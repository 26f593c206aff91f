package back;

import host.LifecycleHost;

/**
 * Stand-in for the lifecycle observer that AndroidX ComponentActivity adds for its back
 * dispatcher: once the host is destroyed, its callbacks are dropped.
 */
public final class BackObserver implements Runnable {
    public final BackDispatcher dispatcher;
    public final LifecycleHost host;

    public BackObserver(BackDispatcher dispatcher, LifecycleHost host) {
        this.dispatcher = dispatcher;
        this.host = host;
    }

    @Override
    public void run() {
        dispatcher.clear();
    }
}
