// Stands for Play Services' TaskCompletionSource: setResult completes its task with a value; a
// failure is stored with task.setException (TaskRunnable case 6).
package com.google.android.gms.tasks;

import Y1.j_2;

public class TaskCompletionSource {
    public final j_2 task = new j_2();

    public void setResult(Object result) {
        task.setResult(result);
    }
}
