package unnamed;

/** Stand-in for media3's ExtractorOutput: the tracks and seek map an extractor reports. */
public interface ExtractorOutput {
    SampleSink track(int id, int type);

    void endTracks();

    void seekMap(UnseekableSeekMap seekMap);
}
