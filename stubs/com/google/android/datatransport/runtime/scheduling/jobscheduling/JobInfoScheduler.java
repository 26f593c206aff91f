// Stand-in for datatransport's JobInfoScheduler: a work scheduler built from the context, the event
// store (EventStore) and the scheduler settings (SchedulerConfig).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class JobInfoScheduler {
    public final Context context;
    public final EventStore eventStore;
    public final SchedulerConfig config;

    public JobInfoScheduler(Context context, EventStore eventStore, SchedulerConfig config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }
}
