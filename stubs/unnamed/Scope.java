package unnamed;

/** Stand-in for media3 DefaultAnalyticsCollector: its period-queue tracker and player. */
public class Scope {
    public Slots slots = new Slots();
    public AudioPlayer engine;
}
