// Stands for the Play Services holder of the application context (field s).
package M0;

import android.content.Context;

public class g_2 {
    public final Context s;

    public g_2(Context s) {
        this.s = s;
    }
}
