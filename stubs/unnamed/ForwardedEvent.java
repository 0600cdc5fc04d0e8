package unnamed;

/** Stand-in for an event forwarded to a ValueSink. */
public class ForwardedEvent implements SinkValue {
}
