/*
 * Bundles the five collaborators used to schedule transport work: an executor, the backend
 * registry, the job scheduler, the event store and a synchronization guard. All fields are final
 * and set once in the constructor, and the class has no behaviour of its own. The logger is shared
 * statically across instances.
 */
package app.loader;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import com.google.android.datatransport.runtime.TransportRuntime;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class LoaderConfig implements Scheduler {
    /**
     * Named after TransportRuntime rather than this class, so records go to that class's logger.
     */
    public static final Logger LOG = Logger.getLogger(TransportRuntime.class.getName());

    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final JobInfoScheduler workScheduler;
    public final EventStore eventStore;
    public final SynchronizationGuard guard;

    /**
     * References are stored exactly as passed, with no null checks, so a null argument only fails
     * when a user of that field dereferences it.
     */
    public LoaderConfig(Executor executor, BackendRegistry backendRegistry, JobInfoScheduler workScheduler,
            EventStore eventStore, SynchronizationGuard guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
