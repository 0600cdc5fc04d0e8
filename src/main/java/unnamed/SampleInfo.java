/*
 * Mutable holder for MIME type, bitrate, dimensions and microsecond timing.
 */
package unnamed;

public final class SampleInfo {
    public String mimeType;

    public long bitrate;

    public int width;
    public int height;

    public long startTimeUs;
    public long durationUs;
}
