package unnamed;

/** Stand-in for media3 ReorderingSeiMessageQueue.SeiConsumer. */
public interface SampleConsumer {
    void consume(long timeUs, ParsedBytes data);
}
