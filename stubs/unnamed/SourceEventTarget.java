package unnamed;

/** Stand-in for media3 MediaSourceEventListener.EventDispatcher: window and period of events. */
public class SourceEventTarget {
    public int windowIndex;
    public MediaPeriodKey periodKey;
}
