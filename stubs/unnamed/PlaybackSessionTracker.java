package unnamed;

import java.util.HashMap;

/** Stand-in for media3 DefaultPlaybackSessionManager: sessions by id and the current one. */
public class PlaybackSessionTracker {
    public MetricsCollector listener;
    public MediaTimeline currentTimeline;
    public final HashMap<String, PlaybackSession> sessions = new HashMap<>();
    public String currentSessionId;

    /**
     * This ignores its arguments, unlike media3, which finds or creates the session for that
     * period.
     */
    public String getSessionId(MediaTimeline timeline, MediaPeriodKey periodKey) {
        return currentSessionId;
    }

    public void clearCurrentSession(PlaybackSession session) {
        if (session.sessionId.equals(currentSessionId)) {
            currentSessionId = null;
        }
    }

    public void updateCurrentSession(PlaybackEventTime eventTime) {
    }

    public void updateSessions(PlaybackEventTime eventTime) {
    }
}
