package unnamed;

/** Stands in for media3's TimestampAdjuster: the first sample's timestamp. */
public final class TimestampOffset {
    public final long firstSampleTimestampUs;

    public TimestampOffset(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
