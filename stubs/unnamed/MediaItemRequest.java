package unnamed;

import android.net.Uri;

import java.util.List;

/** Stand-in for media3 MediaItem.LocalConfiguration: where the media comes from. */
public final class MediaItemRequest {
    public final Uri uri;
    public Object tag;

    public MediaItemRequest(Uri uri, String mimeType, Object drmConfiguration, List streamKeys,
            Object subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
    }
}
