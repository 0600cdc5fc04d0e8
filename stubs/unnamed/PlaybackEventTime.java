package unnamed;

/** Stand-in for media3 AnalyticsListener.EventTime. */
public class PlaybackEventTime {
    public MediaTimeline timeline;
    public MediaPeriodKey periodKey;
}
