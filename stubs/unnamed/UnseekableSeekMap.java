package unnamed;

/** Stand-in for media3's SeekMap.Unseekable: a stream that can only play from its start. */
public final class UnseekableSeekMap {
    /**
     * Drops the duration, which media3 keeps and reports.
     */
    public UnseekableSeekMap(long durationUs) {
    }
}
