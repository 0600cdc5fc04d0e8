package unnamed;

/** Stand-in for media3's UserDataReader: the caption data carried in video user data units. */
public interface UserDataParser {
    void createTracks(ExtractorOutput output, TrackIdGenerator idGenerator);

    void consume(long pesTimeUs, ParsableBytes userDataPayload);
}
