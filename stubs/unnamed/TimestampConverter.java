package unnamed;

/** Stand-in for media3 BinarySearchSeeker.SeekTimestampConverter. */
public interface TimestampConverter {
    long adjust(long timeUs);
}
