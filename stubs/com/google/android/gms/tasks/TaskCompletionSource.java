// Stands for Play Services' TaskCompletionSource: setResult completes its task with a value; a
// failure is stored with task.setException (TaskRunnable case 6).
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    public final Task task = new Task();

    public void setResult(Object result) {
        task.setResult(result);
    }
}
