/*
 * Immutable holder of one sample's timestamp, copied into per-frame time tables when a stream is
 * opened.
 */
package unnamed;

/** One compressed video frame of a demuxed track: its presentation time in milliseconds. */
public final class SampleEntry {
    public final long timestamp;

    public SampleEntry(long timestamp) {
        this.timestamp = timestamp;
    }
}
