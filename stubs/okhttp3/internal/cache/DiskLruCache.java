// Stand-in for OkHttp's DiskLruCache: a size-bounded store in a directory, served by an executor.
package okhttp3.internal.cache;

import java.io.File;
import java.util.concurrent.Executor;

public final class DiskLruCache {
    /** Open flags; none are defined. */
    public static int flags;

    public final File directory;
    public final long maxSize;
    public final Executor executor;
    public volatile boolean closed;

    public DiskLruCache(File directory, long maxSize, Executor executor) {
        this.directory = directory;
        this.maxSize = maxSize;
        this.executor = executor;
    }

    public void close() {
        closed = true;
    }
}
