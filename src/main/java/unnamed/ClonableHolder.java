/*
 * Wraps a SourceBuffer through BaseWrapper; clone returns copy() and getSourceBuffer exposes the
 * inherited field.
 */
package unnamed;

public final class ClonableHolder extends BaseWrapper implements CloneableWrapper {
    @Override
    public final SourceBuffer getSourceBuffer() {
        return this.sourceBuffer;
    }

    @Override
    public final Object clone() {
        return this.copy();
    }

    public ClonableHolder(SourceBuffer sourceBuffer) {
        super(sourceBuffer);
    }
}
