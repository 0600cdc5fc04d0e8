package unnamed;

/** Stand-in for media3's Timeline.Window: the media item of a window and its tag. */
public final class TimelineWindow {
    public MediaEntry mediaEntry;
    public Object tag;
}
