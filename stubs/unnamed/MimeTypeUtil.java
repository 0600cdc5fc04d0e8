package unnamed;

/** Stand-in for media3's MimeTypes helpers. */
public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    /** normalizeMimeType: the common spelling of a few alias MIME types. */
    public static String normalize(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        switch (mimeType) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return mimeType;
        }
    }

    /** Whether every sample of this format can be decoded on its own. */
    public static boolean allSamplesAreSyncSamples(String mimeType, String codecs) {
        if (mimeType == null) {
            return false;
        }
        switch (mimeType) {
            case "audio/mpeg":
            case "audio/mpeg-L1":
            case "audio/mpeg-L2":
            case "audio/raw":
            case "audio/g711-alaw":
            case "audio/g711-mlaw":
            case "audio/flac":
            case "audio/ac3":
            case "audio/eac3":
            case "audio/eac3-joc":
                return true;
            case "audio/mp4a-latm":
                return aacObjectTypeIsSync(codecs);
            default:
                return false;
        }
    }

    // "mp4a.40.2": AAC LC, HE-AAC v1/v2, ELD and ER BSAC qualify; xHE-AAC and unknown types do not.
    private static boolean aacObjectTypeIsSync(String codecs) {
        if (codecs == null) {
            return false;
        }
        String[] parts = codecs.split("\\.");
        if (parts.length != 3 || !"mp4a".equals(parts[0])) {
            return false;
        }
        try {
            Integer.parseInt(parts[1], 16);
            int audioObjectType = Integer.parseInt(parts[2]);
            switch (audioObjectType) {
                case 2:
                case 5:
                case 22:
                case 23:
                case 29:
                    return true;
                default:
                    return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
