package okhttp3;

import okhttp3.internal.NamedThreadFactory;
import okhttp3.internal.Util;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ConnectionPool {
    public static final ThreadPoolExecutor executor;

    static {
        // Unused static read forces class initialisation.
        Pattern pattern = Util.VERIFY_AS_IP_ADDRESS;
        // Unbounded max with a SynchronousQueue hands each task to an idle or new thread; idle
        // threads end after 60 seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory("OkHttp ConnectionPool"));
        executor = threadPoolExecutor;
    }


}
