package unnamed;

/** Stand-in for media3's util.Consumer (consume = accept). */
public interface ValueConsumer {
    void consume(Object value);
}
