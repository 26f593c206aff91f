// Stands for OkHttp's DiskLruCache: a size-bounded store in a directory, served by an executor.
package diskcache;

import java.io.File;
import java.util.concurrent.Executor;

public final class DiskStore {
    public final File directory;
    public final long maxSize;
    public final Executor executor;
    public volatile boolean closed;

    public DiskStore(File directory, long maxSize, Executor executor) {
        this.directory = directory;
        this.maxSize = maxSize;
        this.executor = executor;
    }

    public void close() {
        closed = true;
    }
}
