package unnamed;

/** Stand-in for media3's ForwardingTimeline: forwards every call to the wrapped timeline. */
public abstract class TimelineWrapper extends MediaTimeline {
    public final MediaTimeline timeline;

    public TimelineWrapper(MediaTimeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        return this.timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }
}
