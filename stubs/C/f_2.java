package C;

import android.content.Context;
import android.os.Process;

/**
 * Stand-in for AndroidX ContextCompat.checkSelfPermission: 0 when granted, -1 when denied.
 */
public final class f_2 {
    private f_2() {
    }

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
