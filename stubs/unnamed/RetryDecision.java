package unnamed;

/** Stand-in for media3's LoadErrorHandlingPolicy.FallbackSelection: which fallback, and for how long. */
public final class RetryDecision {
    /**
     * Both values are dropped, while media3 keeps them as the selection's fields.
     */
    public RetryDecision(int type, long exclusionDurationMs) {
    }
}
