package unnamed;

import android.content.Context;
import android.net.Uri;

/** Stand-in for file-sharing plugin URI access check. */
public final class UriUtils {
    public static boolean isAccessible(Context context, Uri uri) {
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null;
        } catch (Exception e) {
            return false;
        }
    }
}
