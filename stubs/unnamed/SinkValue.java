package unnamed;

/** Stand-in for a value a ValueSink takes. */
public interface SinkValue {
}
