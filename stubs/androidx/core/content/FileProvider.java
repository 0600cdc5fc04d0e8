package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * Stand-in for androidx.core's FileProvider, with the roots that res/xml/file_paths.xml declares:
 * files (getFilesDir), cache (getCacheDir) and external (external storage). getUriForFile gives
 * content://authority/root/path for a file under one of them and refuses any other file; the
 * provider serves those files read-only (name, size, type and content).
 */
public class FileProvider extends ContentProvider {
    private static final String[] ROOT_NAMES = {"files", "cache", "external"};

    private static File[] roots(Context context) {
        return new File[]{context.getFilesDir(), context.getCacheDir(), Environment.getExternalStorageDirectory()};
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        File[] roots = roots(context);
        for (int i = 0; i < roots.length; i++) {
            if (roots[i] == null) {
                continue;
            }
            String rootPath;
            try {
                rootPath = roots[i].getCanonicalPath();
            } catch (IOException e) {
                continue;
            }
            if (path.equals(rootPath) || path.startsWith(rootPath + "/")) {
                String relative = path.substring(Math.min(path.length(), rootPath.length() + 1));
                return new Uri.Builder().scheme("content").authority(authority)
                        .encodedPath(Uri.encode(ROOT_NAMES[i]) + "/" + Uri.encode(relative, "/")).build();
            }
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }

    private File fileFor(Uri uri) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty()) {
            throw new FileNotFoundException("No root in " + uri);
        }
        File[] roots = roots(getContext());
        for (int i = 0; i < roots.length; i++) {
            if (ROOT_NAMES[i].equals(segments.get(0)) && roots[i] != null) {
                File file = new File(roots[i], String.join("/", segments.subList(1, segments.size())));
                try {
                    File canonical = file.getCanonicalFile();
                    String rootPath = roots[i].getCanonicalPath();
                    if (!canonical.getPath().equals(rootPath) && !canonical.getPath().startsWith(rootPath + "/")) {
                        throw new SecurityException("Resolved path jumped beyond configured root");
                    }
                    return canonical;
                } catch (IOException e) {
                    // A resolution failure throws FileNotFoundException here, where androidx
                    // throws IllegalArgumentException.
                    throw new FileNotFoundException("Failed to resolve canonical path for " + file);
                }
            }
        }
        // An unknown root throws FileNotFoundException, not the IllegalArgumentException that
        // androidx throws.
        throw new FileNotFoundException("Unknown root in " + uri);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileFor(uri);
        } catch (FileNotFoundException e) {
            // Null for a uri that cannot be resolved, where androidx lets the exception from
            // resolving it propagate.
            return null;
        }
        String[] columns = projection != null ? projection : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        MatrixCursor cursor = new MatrixCursor(columns, 1);
        Object[] row = new Object[columns.length];
        // Requested columns other than name and size stay in the cursor with null values; androidx
        // drops them.
        for (int i = 0; i < columns.length; i++) {
            if (OpenableColumns.DISPLAY_NAME.equals(columns[i])) {
                row[i] = file.getName();
            } else if (OpenableColumns.SIZE.equals(columns[i])) {
                row[i] = file.length();
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        if (name != null) {
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1));
                if (type != null) {
                    return type;
                }
            }
        }
        return "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Any mode but "r" is refused, while androidx also opens the file in the write modes.
        if (!"r".equals(mode)) {
            throw new SecurityException("Only read access is given");
        }
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Throws, whereas androidx deletes the file and returns 1, or 0 when the deletion fails.
        throw new UnsupportedOperationException("No external deletes");
    }
}
