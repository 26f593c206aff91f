package callbacks;

import android.app.Activity;

import com.ralvotec.traceip.location.ipaddress.R;

/**
 * The system back of one screen. Kind 11 (splash) and 14 (main menu) close the screen; every
 * other screen runs the same close sequence as its back arrow.
 */
public final class ActivityObserver {
    public final Activity activity;
    public final int kind;
    public boolean enabled = true;

    public ActivityObserver(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void handleOnBackPressed() {
        switch (kind) {
            case 11:
            case 14:
                activity.finish();
                break;
            default:
                activity.findViewById(R.id.action_back).performClick();
                break;
        }
    }
}
