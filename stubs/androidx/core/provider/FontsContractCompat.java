package androidx.core.provider;

/**
 * Stand-in for AndroidX core's FontsContractCompat: the reasons a font request fails with.
 */
public final class FontsContractCompat {
    private FontsContractCompat() {
    }

    public static class FontRequestCallback {
        /** The font resource was not found. */
        public static final int FAIL_REASON_FONT_NOT_FOUND = 1;
        /** The resource could not be read as a font. */
        public static final int FAIL_REASON_FONT_LOAD_ERROR = -3;
        /** The request was not allowed (a restricted context). */
        public static final int FAIL_REASON_SECURITY_VIOLATION = -4;
    }
}
