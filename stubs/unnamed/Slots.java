package unnamed;

/** Stand-in for media3 DefaultAnalyticsCollector.MediaPeriodQueueTracker. */
public class Slots {
    public Object bindings = new Bindings();
    public Object firstItem;
    public Object selectedItem;
    public Object currentItem;
    public Object factory = new Factory();

    public static Binding findCurrent(AudioPlayer player, Bindings queue, Binding playing, Factory period) {
        // Hands back playing; media3 derives it from player.
        return playing;
    }

    public void update(Object timeline) {
    }
}
