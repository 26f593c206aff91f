// Stands for datatransport's JobInfoSchedulerService: the job service that sends queued events; with
// nothing to send here, each job finishes on the main looper without rescheduling (TaskRunnable's
// last case).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Looper;

import app.util.TaskRunnable;

public class JobInfoSchedulerService extends JobService {
    /** Class initialisation token. */
    public static int r;

    @Override
    public boolean onStartJob(JobParameters params) {
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 11, params));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
