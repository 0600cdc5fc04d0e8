package unnamed;

/** Stand-in for media3 MediaMetricsListener.PendingFormatUpdate. */
public class PendingFormat {
    public final TrackFormat format;
    public final int selectionReason;
    public final String sessionId;

    public PendingFormat(TrackFormat format, int selectionReason, String sessionId) {
        this.format = format;
        this.selectionReason = selectionReason;
        this.sessionId = sessionId;
    }
}
