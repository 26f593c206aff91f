package okhttp3;

import okhttp3.internal.NamedThreadFactory;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ConnectionPool {
    public static final ThreadPoolExecutor executor;

    static {
        // Unbounded max with a SynchronousQueue hands each task to an idle or new thread; idle
        // threads end after 60 seconds.
        executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory("OkHttp ConnectionPool"));
    }


}
