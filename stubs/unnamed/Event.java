package unnamed;

/** Stand-in for the unidentified event type an EventSink takes. */
public class Event {
}
