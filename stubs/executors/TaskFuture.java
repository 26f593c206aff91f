// Stands for Firebase's DelegatingScheduledFuture: the future a scheduled callable (TaskRunnable case 4)
// settles.
package executors;

import futures.ResultFuture;

public class TaskFuture extends ResultFuture {
}
