package unnamed;

/** Stand-in for a media3 analytics listener event (merged by kind). */
public class EventAction {
    public EventAction(int kind) {
    }
}
