// Stands for the Firebase holder of the future a scheduled callable settles.
package holders;

import executors.TaskFuture;

public class FutureHolder {
    public final TaskFuture future;

    public FutureHolder(TaskFuture future) {
        this.future = future;
    }
}
