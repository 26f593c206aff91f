// Stands for Firebase's CustomThreadFactory: its threads take the given priority and StrictMode
// thread policy before running their task (TaskRunnable case 3).
package com.google.firebase.concurrent;

import android.os.StrictMode;

import app.util.TaskRunnable;

import java.util.concurrent.ThreadFactory;

public class CustomThreadFactory implements ThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public CustomThreadFactory(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(new TaskRunnable(this, 3, runnable));
    }
}
