// Stands for Play Services' TaskCompletionSource: onResult completes its task with a value; a
// failure is stored with task.setException (TaskRunnable case 6).
package results;

import com.google.android.gms.tasks.Task;

public class ResultCallback {
    public final Task task = new Task();

    public void onResult(Object result) {
        task.setResult(result);
    }
}
