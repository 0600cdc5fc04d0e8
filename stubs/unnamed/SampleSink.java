package unnamed;

/** Stand-in for media3's TrackOutput: where an extractor writes one track's format and samples. */
public interface SampleSink {
    void format(FormatInfo format);

    void sampleData(int length, ParsableBytes data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
