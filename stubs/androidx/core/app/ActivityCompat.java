package androidx.core.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX ActivityCompat.requestPermissions and its request-code validator
 * interface.
 */
public final class ActivityCompat {
    private ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public interface RequestPermissionsRequestCodeValidator {
    }
}
