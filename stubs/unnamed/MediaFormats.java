package unnamed;

import android.media.MediaFormat;

/** Stand-in for media3 MediaFormatUtil: float lookup with default, and MediaFormat -> Format. */
public final class MediaFormats {
    private MediaFormats() {
    }

    public static float getFloat(MediaFormat format, String key, float defaultValue) {
        return format.containsKey(key) ? format.getFloat(key) : defaultValue;
    }

    public static FormatInfo toFormatInfo(MediaFormat mediaFormat) throws FormatParseException {
        String mime = mediaFormat.getString(MediaFormat.KEY_MIME);
        if (mime == null) {
            throw new FormatParseException("MediaFormat without mime");
        }
        // Only the MIME type is copied, unlike media3, which copies more fields.
        FormatInfo info = new FormatInfo();
        info.sampleMimeType = mime;
        return info;
    }
}
