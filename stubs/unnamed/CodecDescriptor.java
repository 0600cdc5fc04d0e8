package unnamed;

/** Stands in for media3's MediaCodecInfo: the codec's name. */
public class CodecDescriptor {
    public String name;

    public String mimeType;

    /**
     * Matches only the MIME type; media3 also checks codecs and format limits.
     */
    public boolean isFormatSupported(android.content.Context context, TrackFormat format, boolean checkPerformance) {
        return mimeType != null && mimeType.equals(format.sampleMimeType);
    }

    public boolean isSeamlessAdaptationSupported(TrackFormat format) {
        return false;
    }
}
