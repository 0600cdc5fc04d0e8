package unnamed;

/**
 * Stand-in for media3's AdtsReader. It makes the audio track and takes the bytes handed to it,
 * but parses no ADTS frames, so no samples reach the track.
 */
public final class AudioStreamReader {
    public long timeUs = -9223372036854775807L;
    public SampleSink output;

    public AudioStreamReader(int roleFlags, String language, String containerMimeType, boolean exposeId3) {
    }

    public void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        idGenerator.advance();
        idGenerator.ensureStarted();
        this.output = extractorOutput.track(idGenerator.trackId, 1);
    }

    public void reset() {
        this.timeUs = -9223372036854775807L;
    }

    public void consume(ParsableBytes data) {
        data.setPosition(data.limit);
    }
}
