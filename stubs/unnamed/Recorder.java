package unnamed;

/** Stand-in for media3 DefaultAnalyticsCollector: sendEvent and its listener set. */
public class Recorder {
    public final AudioTrackReleaseCallback listeners = new AudioTrackReleaseCallback();

    public long getEventTime() {
        return android.os.SystemClock.elapsedRealtime();
    }

    /**
     * eventTime is dropped, while media3 records it for the flag before notifying listeners.
     */
    public void sendEvent(long eventTime, int eventFlag, Object event) {
        listeners.onEvent(eventFlag, event);
    }
}
