package unnamed;

/** Stands in for a library log record that an encoder writes. */
public class EventRecord {
}
