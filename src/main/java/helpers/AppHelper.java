package helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ralvotec.traceip.location.ipaddress.R;

/**
 * Holds the screen in front, set by each screen as it is created.
 */
public final class AppHelper {
    public static Context context;

    private AppHelper() {
    }

    public static void setup(Activity activity) {
        context = activity;
    }

    /** Opens the privacy address outside the app. */
    public static void openPrivacy(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))));
    }
}
