package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder as shrunk code uses it: the message
 * being built is written through static setters on instance, after copyOnWrite().
 */
public final class MessageBuilder {
    public final Object instance;

    public MessageBuilder(Object instance) {
        this.instance = instance;
    }

    /** The stand-in messages are mutable until built, so there is nothing to copy. */
    public void copyOnWrite() {
    }

    public Object build() {
        return this.instance;
    }
}
