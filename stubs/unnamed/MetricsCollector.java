package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** Stand-in for media3 MediaMetricsListener: the state it keeps between event batches. */
public class MetricsCollector {
    public Context context;
    public Executor executor;
    public PlaybackSessionTracker sessionTracker;
    public PendingFormat pendingVideoFormat;
    public PendingFormat pendingAudioFormat;
    public PendingFormat pendingTextFormat;
    public TrackFormat currentVideoFormat;
    public TrackFormat currentAudioFormat;
    public TrackFormat currentTextFormat;
    public int discontinuityReason;
    public Object metricsBuilder;
    public int audioUnderruns;
    public PlaybackError pendingError;
    public int ioErrorType;
    public boolean reportedEvents;
    public long startTimeMs;
    public int currentNetworkType;
    public boolean isSeeking;
    public boolean hasFatalError;
    public int currentPlaybackState;
    public String activeSessionId;

    public void updateTimelineMetadata(MediaTimeline timeline, MediaPeriodKey periodKey) {
    }

    public void reportTrackChange(int type, long realtimeMs, TrackFormat format, int reason) {
    }

    /** A pending format is reported once the session it belongs to is the active one. */
    public boolean canReportPendingFormat(PendingFormat pending) {
        return pending != null && pending.sessionId != null && pending.sessionId.equals(activeSessionId);
    }

    public void onSessionFinished(PlaybackEventTime eventTime, String sessionId) {
        if (sessionId.equals(activeSessionId)) {
            activeSessionId = null;
        }
    }
}
