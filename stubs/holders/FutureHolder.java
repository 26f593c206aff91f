// Stands for the Firebase holder of the future a scheduled callable settles.
package holders;

import com.google.firebase.concurrent.DelegatingScheduledFuture;

public class FutureHolder {
    public final DelegatingScheduledFuture future;

    public FutureHolder(DelegatingScheduledFuture future) {
        this.future = future;
    }
}
