package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

/** Stand-in for Glide's ThumbFetcher of one MediaStore URI; nothing asks it for data here. */
public final class ThumbnailFetcher implements DataFetcher {
    public ThumbnailFetcher(ContentResolver resolver, Uri uri, int kind) {
    }
}
