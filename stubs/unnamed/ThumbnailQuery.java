package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Stand-in for Glide's ThumbnailQuery: the MediaStore query for a thumbnail of one item. */
public interface ThumbnailQuery {
    Cursor queryThumbnail(Uri uri);
}
