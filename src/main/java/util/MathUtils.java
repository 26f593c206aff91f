package util;

import helpers.AppHelper;

/**
 * The first step of every close sequence: the screen that closes is no longer the one AppHelper
 * holds.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static void reset() {
        AppHelper.context = null;
    }
}
