package unnamed;

/** Stand-in for media3's ClippingMediaPeriod.ClippingSampleStream: the wrapper of a child period's sample stream. */
public final class ClippingStream implements SampleStream {
    public final ClippingPeriod parent;
    public final SampleStream childStream;
    public boolean endReached;

    public ClippingStream(ClippingPeriod parent, SampleStream childStream) {
        this.parent = parent;
        this.childStream = childStream;
    }
}
