package unnamed;

/** Stand-in for a record forwarded to a ValueSink. */
public class ForwardedRecord implements SinkValue {
}
