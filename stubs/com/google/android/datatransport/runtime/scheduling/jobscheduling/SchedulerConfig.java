// Stand-in for datatransport's SchedulerConfig: the scheduling settings a work scheduler
// (JobInfoScheduler) uses.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public interface SchedulerConfig {
}
