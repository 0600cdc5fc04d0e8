package unnamed;

/** Stand-in for a sink that takes forwarded values. */
public interface ValueSink {
    void forwardEvent(SinkValue value);
}
