package okhttp3;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class b_2 implements Closeable, Flushable
{
    public final diskcache.DiskStore r;

    public b_2(File directory, long maxSize) {
        // Zero and negative sizes are rejected before any executor exists.
        if (maxSize <= 0L) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        // Core size 0 and max 1 allow at most one cache thread, which exits after 60 seconds idle.
        // Because the queue is unbounded, extra tasks wait instead of starting more threads.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new netutil.NamedThreadFactory("OkHttp DiskLruCache"));
        r = new diskcache.DiskStore(directory, maxSize, executor);
    }

    @Override
    public final void close() {
        r.close();
    }

    @Override
    public final void flush() {
        synchronized (r) {
        }
    }
}
