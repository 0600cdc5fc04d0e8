package unnamed;

/** Stand-in for media3's Timeline: the windows of a playlist. */
public abstract class MediaTimeline {
    public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs);
}
