package unnamed;

/** Stand-in for media3 Util's error code helpers. */
public final class PlatformUtil {
    private PlatformUtil() {
    }

    /** The trailing number of a MediaDrm or codec diagnostic string, or 0. */
    public static int errorCodeFromDiagnostics(String diagnosticsInfo) {
        if (diagnosticsInfo == null) {
            return 0;
        }
        String[] parts = diagnosticsInfo.split("_", -1);
        if (parts.length < 2) {
            return 0;
        }
        String last = parts[parts.length - 1];
        boolean negative = last.startsWith("neg");
        try {
            int value = Integer.parseInt(negative ? last.substring(3) : last);
            return negative ? -value : value;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The PlaybackException code of a MediaDrm error code. */
    public static int mediaDrmErrorCode(int mediaDrmErrorCode) {
        if (mediaDrmErrorCode == 2 || mediaDrmErrorCode == 4) {
            return 6005;
        }
        if (mediaDrmErrorCode == 10 || mediaDrmErrorCode == 7 || mediaDrmErrorCode == 17) {
            return 6004;
        }
        if (mediaDrmErrorCode == 18) {
            return 6003;
        }
        if (mediaDrmErrorCode == 15 || mediaDrmErrorCode == 16 || mediaDrmErrorCode == 19) {
            return 6002;
        }
        return 6006;
    }
}
