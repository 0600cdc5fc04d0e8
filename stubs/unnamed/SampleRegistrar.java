package unnamed;

/** Stand-in for media3's decoder owner that takes released output buffers back. */
public interface SampleRegistrar {
    void attach(BaseSampleQueue buffer);
}
