package okhttp3;

import okhttp3.internal.NamedThreadFactory;
import okhttp3.internal.cache.DiskLruCache;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Cache implements Closeable, Flushable
{
    public final DiskLruCache cache;

    public Cache(File directory, long maxSize) {
        // Zero and negative sizes are rejected before any executor exists.
        if (maxSize <= 0L) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        // Core size 0 and max 1 allow at most one cache thread, which exits after 60 seconds idle.
        // Because the queue is unbounded, extra tasks wait instead of starting more threads.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory("OkHttp DiskLruCache"));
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
