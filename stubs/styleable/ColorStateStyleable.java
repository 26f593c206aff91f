package styleable;

import com.ralvotec.traceip.location.ipaddress.R;

/**
 * Stand-in for AndroidX core's ColorStateListItem styleable: the attributes a colour state list
 * item is read with, by index (0 color, 1 alpha, 2 lStar, 3 app alpha, 4 app lStar). The ids
 * ascend, as obtaining styled attributes requires.
 */
public final class ColorStateStyleable {
    private ColorStateStyleable() {
    }

    public static final int[] attrs = {
            android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha, R.attr.lStar};
}
