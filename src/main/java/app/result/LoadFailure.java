package app.result;

public final class LoadFailure {
    public final long timeMillis;
    public final LoadFailureReason reason;

    /**
     * Stores both values as given; a null reason is accepted.
     */
    public LoadFailure(long timeMillis, LoadFailureReason reason) {
        this.timeMillis = timeMillis;
        this.reason = reason;
    }
}
