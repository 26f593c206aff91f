package utils;

/**
 * The close step under the lookup screens' name; see util.MathUtils.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static void onScreenClosed() {
        util.MathUtils.reset();
    }
}
