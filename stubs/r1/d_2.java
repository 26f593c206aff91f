// Stands for datatransport's JobInfoScheduler: a work scheduler built from the context, the event
// store (s1.d_2) and the scheduler settings (r1.b_2).
package r1;

import android.content.Context;

public class d_2 {
    public final Context context;
    public final s1.d_2 eventStore;
    public final b_2 config;

    public d_2(Context context, s1.d_2 eventStore, b_2 config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }
}
