package app.loader;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import l1.o_2;

import m1.f_2;

import r1.d_2;

/**
 * Holds the loader's collaborators exactly as passed in. The constructor does no null checks and
 * makes no copies.
 */
public final class LoaderConfig implements b_2 {
    /**
     * Named after o_2 rather than this class, so records go to that class's logger.
     */
    public static final Logger LOG = Logger.getLogger(o_2.class.getName());

    public final Executor executor;
    public final f_2 fetcher;
    public final d_2 store;
    public final s1.d_2 retryPolicy;
    public final t1.c_2 loadPolicy;

    public LoaderConfig(Executor executor, f_2 fetcher, d_2 store, s1.d_2 policy, t1.c_2 cachePolicy) {
        this.executor = executor;
        this.fetcher = fetcher;
        this.store = store;
        this.retryPolicy = policy;
        this.loadPolicy = cachePolicy;
    }
}
