// Stands for Play Services' TaskCompletionSource: onResult completes its task with a value; a
// failure is stored with task.setException (TaskRunnable case 6).
package results;

import Y1.j_2;

public class ResultCallback {
    public final j_2 task = new j_2();

    public void onResult(Object result) {
        task.setResult(result);
    }
}
