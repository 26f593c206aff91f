// Stand-in for the Play Services provider instance that holds the application context.
package holders;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
