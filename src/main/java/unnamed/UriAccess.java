package unnamed;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

/**
 * Decides whether content that another app hands over (a picked or shared URI) may be read: a
 * content URI of another app's provider, or a readable file outside this app's own storage. A URI
 * that points back into the app's private files is refused, so another app cannot make the app
 * copy its own data out.
 */
public final class UriAccess {
    private UriAccess() {
    }

    public static boolean canRead(Context activity, Uri uri) {
        String scheme = uri.getScheme();
        if ("content".equalsIgnoreCase(scheme)) {
            String authority = uri.getAuthority();
            if (authority == null) return false;
            ProviderInfo provider = activity.getPackageManager().resolveContentProvider(authority, 0);
            // A provider that does not resolve is left to the content resolver to refuse.
            return provider == null || !activity.getPackageName().equals(provider.packageName);
        }
        if ("file".equalsIgnoreCase(scheme)) {
            String path = uri.getPath();
            if (path == null) return false;
            try {
                File file = new File(path).getCanonicalFile();
                File dataDir = new File(activity.getApplicationInfo().dataDir).getCanonicalFile();
                if (isInside(file, dataDir)) return false;
                File externalFiles = activity.getExternalFilesDir(null);
                if (externalFiles != null && isInside(file, externalFiles.getParentFile().getCanonicalFile())) {
                    return false;
                }
                return file.isFile() && file.canRead();
            } catch (IOException e) {
                return false;
            }
        }
        return false;
    }

    private static boolean isInside(File file, File dir) {
        for (File f = file; f != null; f = f.getParentFile()) {
            if (f.equals(dir)) return true;
        }
        return false;
    }
}
