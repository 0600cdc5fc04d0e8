/*
 * Gives access to MediaStore image thumbnails through one ContentResolver. It creates the loaders
 * and fetchers bound to itself or its resolver, and it queries the path of a thumbnail.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailSource implements ThumbnailQuery, ModelLoaderProvider, Registrar {
    public static final String[] PROJECTION = {"_data"};
    public final ContentResolver resolver;

    @Override // unnamed.ModelLoaderProvider
    public ModelLoader createLoader(Model model) {
        return new ThumbnailLoader(this);
    }

    @Override // unnamed.Registrar
    public DataFetcher createFetcher(Uri uri) {
        return new ThumbnailFetcher(this.resolver, uri, 0);
    }

    @Override // unnamed.ThumbnailQuery
    public Cursor queryThumbnail(Uri uri) {
        // The last path segment of the content URI is used as the image id; for example, a URI
        // ending in "/42" selects image_id "42".
        String[] selectionArgs = {uri.getLastPathSegment()};
        Uri thumbnailsUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
        // Only rows with kind 1 are matched, and only the _data column is returned. The cursor is
        // returned unread, so the caller has to close it.
        return this.resolver.query(thumbnailsUri, PROJECTION, "kind = 1 AND image_id = ?", selectionArgs, null);
    }

    public ThumbnailSource(ContentResolver resolver) {
        this.resolver = resolver;
    }
}
