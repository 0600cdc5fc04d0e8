package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder as ClonableHolder extends it: it keeps
 * the message's default instance (sourceBuffer), and copy() gives a builder like this one.
 */
public abstract class BaseWrapper implements Cloneable {
    public final SourceBuffer sourceBuffer;

    protected BaseWrapper(SourceBuffer sourceBuffer) {
        this.sourceBuffer = sourceBuffer;
    }

    public Object copy() {
        try {
            // A shallow copy sharing sourceBuffer, whereas protobuf-lite's Builder.clone makes a
            // new builder holding buildPartial()'s message.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
