package unnamed;

/** Stand-in for media3 MediaCodecUtil.getAlternativeCodecMimeType. */
public final class CodecLookup {
    private CodecLookup() {
    }

    public static String alternativeMimeType(TrackFormat format) {
        if ("audio/eac3-joc".equals(format.sampleMimeType)) {
            return "audio/eac3";
        }
        // media3 also maps Dolby Vision to HEVC or AVC here.
        return null;
    }
}
