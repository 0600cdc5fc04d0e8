package unnamed;

/** Stand-in for media3's SampleStream: the samples of one selected track. */
public interface SampleStream {
}
