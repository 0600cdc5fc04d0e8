package unnamed;

/**
 * Stand-in for media3's LoadErrorHandlingPolicy.FallbackOptions: how many locations (type 1) and
 * tracks (type 2) there are and how many are excluded.
 */
public final class RetryState {
    public int numberOfLocations;
    public int numberOfExcludedLocations;
    public int numberOfTracks;
    public int numberOfExcludedTracks;

    /** A fallback of the type is possible while more than one candidate is left. */
    public boolean canRetry(int type) {
        if (type == 1) {
            return numberOfLocations - numberOfExcludedLocations > 1;
        }
        return numberOfTracks - numberOfExcludedTracks > 1;
    }
}
