package okhttp3;

import okhttp3.internal.NamedThreadFactory;
import okhttp3.internal.Util;
import okhttp3.internal.cache.DiskLruCache;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class Cache implements Closeable, Flushable
{
    public final DiskLruCache cache;

    public Cache(File directory, long maxSize) {
        // Unused static reads force class initialisation.
        int flags = DiskLruCache.flags;
        // Zero and negative sizes are rejected before any executor exists.
        if (maxSize <= 0L) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        TimeUnit unit = TimeUnit.SECONDS;
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        Pattern pattern = Util.VERIFY_AS_IP_ADDRESS;
        NamedThreadFactory threadFactory = new NamedThreadFactory("OkHttp DiskLruCache");
        // Core size 0 and max 1 allow at most one cache thread, which exits after 60 seconds idle.
        // Because the queue is unbounded, extra tasks wait instead of starting more threads.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 60L, unit, queue, threadFactory);
        cache = new DiskLruCache(directory, maxSize, executor);
    }

    @Override
    public final void close() {
        cache.close();
    }

    @Override
    public final void flush() {
        synchronized (cache) {
        }
    }
}
