package androidx.core;

/**
 * Stand-in for AndroidX core's resources: the ColorStateListItem styleable, the attributes a
 * colour state list item is read with, by index (0 color, 1 alpha, 2 lStar, 3 app alpha, 4 app
 * lStar). The ids ascend, as obtaining styled attributes requires.
 */
public final class R {
    private R() {
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] ColorStateListItem = {
                android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar,
                com.ralvotec.traceip.location.ipaddress.R.attr.alpha,
                com.ralvotec.traceip.location.ipaddress.R.attr.lStar};
    }
}
