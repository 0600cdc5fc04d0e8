package unnamed;

public final class SourceForwardingTimeline extends TimelineWrapper {
    public final MediaEntry source;

    public SourceForwardingTimeline(MediaTimeline timeline, MediaEntry source) {
        super(timeline);
        this.source = source;
    }

    /**
     * The wrapped timeline fills the window first. Then its media entry and tag are replaced, so
     * every window reports this source whatever index is asked for.
     */
    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long position) {
        super.getWindow(windowIndex, window, position);
        MediaEntry source = this.source;
        window.mediaEntry = source;
        MediaItemRequest config = source.config;
        window.tag = config != null ? config.tag : null;
        return window;
    }
}
