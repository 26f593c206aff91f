package androidx.core.math;

/**
 * Stand-in for AndroidX core's MathUtils: clamping of a value to a range.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** value limited to min..max. */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
