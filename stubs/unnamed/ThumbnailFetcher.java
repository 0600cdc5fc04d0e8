package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

/** Stand-in for Glide's ThumbFetcher: fetches the MediaStore thumbnail of one URI. */
public final class ThumbnailFetcher implements DataFetcher {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;

    public ThumbnailFetcher(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }
}
