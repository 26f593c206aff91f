package app.result;

/**
 * Why a load failed.
 */
public enum LoadFailureReason {
    REASON_UNKNOWN
}
