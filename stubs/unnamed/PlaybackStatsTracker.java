package unnamed;

/** Stand-in for media3 metrics AnalyticsListener state. */
public class PlaybackStatsTracker {
    public int lastDataType;
    public int droppedBufferTotal;
    public int renderedBufferTotal;
    public TrackFormat latestFormat;
}
