// Stand-in for the thread factory that OkHttp's internal Util makes (Util.threadFactory): every
// thread it makes carries the given name and is a daemon.
package okhttp3.internal;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        // Pool threads never keep the process alive.
        thread.setDaemon(true);
        return thread;
    }
}
