package androidx.core.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX ActivityCompat.requestPermissions.
 */
public final class ActivityCompat {
    private ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
