package unnamed;

/** Stand-in for media3's ElementaryStreamReader: reads one elementary stream of a transport stream. */
public interface StreamPayloadReader {
    void seek();

    void createTracks(ExtractorOutput output, TrackIdGenerator idGenerator);

    void onTimeUs(int flags, long timeUs);

    void consume(ParsableBytes data);

    void finishFrame(boolean endOfInput);
}
