/*
 * Immutable record pairing a failure time with its reason, both set once by the constructor and
 * exposed as final fields.
 */
package app.result;

public final class LoadFailure {
    public final long timeMillis;
    public final LoadFailureReason reason;

    static {
        // Forces initialisation of the reason type.
        LoadFailureReason defaultReason = LoadFailureReason.REASON_UNKNOWN;
    }

    public LoadFailure(long times, LoadFailureReason reason) {
        this.timeMillis = times;
        this.reason = reason;
    }
}
