// Stand-in for Play Services' OnCompleteListener: told when a task (Task) completes.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
