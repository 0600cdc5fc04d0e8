package unnamed;

/** Stands in for media3's TimestampAdjuster: the first sample's timestamp. */
public final class TimestampOffset {
    public TimestampOffset(long firstSampleTimestampUs) {
    }
}
