package unnamed;

/** Stand-in for media3 DefaultPlaybackSessionManager.SessionDescriptor. */
public class PlaybackSession {
    public String sessionId;
    public boolean isCreated;
    public boolean endedFlag;

    /**
     * This is always true here, unlike media3, which checks whether the session still fits the new
     * timeline.
     */
    public boolean resolveTimeline(MediaTimeline oldTimeline, MediaTimeline newTimeline) {
        return true;
    }

    public boolean isFinishedAt(PlaybackEventTime eventTime) {
        return false;
    }
}
