package unnamed;

/** Stand-in for media3 FlacStreamMetadata (sampleRate, totalSamples). */
public class StreamMetadata {
    public int sampleRate;
    public long totalSamples;
}
