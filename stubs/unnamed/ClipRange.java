package unnamed;

/** Stand-in for media3's SeekParameters: how far a seek may move before and after its position. */
public final class ClipRange {
    public final long beforeUs;
    public final long afterUs;

    /**
     * Unlike media3, negative tolerances are not rejected.
     */
    public ClipRange(long beforeUs, long afterUs) {
        this.beforeUs = beforeUs;
        this.afterUs = afterUs;
    }
}
