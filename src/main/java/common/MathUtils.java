package common;

/**
 * The close step under the settings screen's name; see util.MathUtils.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static void reset() {
        util.MathUtils.reset();
    }
}
