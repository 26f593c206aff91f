// Stands for Play Services' TaskCompletionSource: setResult completes its task with a value; a
// failure is stored with getTask().setException (TaskRunnable case 6).
package com.google.android.gms.tasks;

import Y1.j_2;

public class TaskCompletionSource {
    private final j_2 task = new j_2();

    public j_2 getTask() {
        return task;
    }

    public void setResult(Object result) {
        task.setResult(result);
    }
}
