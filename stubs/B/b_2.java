package B;

import android.app.Activity;

/**
 * Stand-in for AndroidX ActivityCompat.requestPermissions.
 */
public final class b_2 {
    private b_2() {
    }

    public static void b(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
