/*
 * run makes a fresh directory for each pick, named by the current millisecond under picked_media
 * or picked_documents, copies the content there via copy, and answers with the file's path, name,
 * size and the resolver's MIME type. copy names the file through displayName, which keeps provider
 * names inside the directory, and deletes a partial file on failure before rethrowing.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import kotlin.io.ByteStreamsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Copies what the document picker returned into the app's cache, so Dart can read it as a file,
 * and answers the pick with {path, name, size, mimeType}; a copy that fails answers
 * error("copy_failed"). Picked media and picked documents go to separate folders.
 */
public final class FileCopyTask implements Runnable {
    public final Context context;
    public final Uri uri;
    public final boolean pickMedia;
    public final MethodResultWrapper result;
    public final int kind;

    public FileCopyTask(Context context, Uri uri, boolean pickMedia, MethodResultWrapper result, int kind) {
        this.context = context;
        this.uri = uri;
        this.pickMedia = pickMedia;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        File copy;
        try {
            File dir = new File(context.getCacheDir(),
                    (pickMedia ? "picked_media/" : "picked_documents/") + System.currentTimeMillis());
            copy = copy(context, uri, dir);
        } catch (IOException | RuntimeException e) {
            // RuntimeException is caught as well, e.g. a SecurityException from the provider, so
            // the pick is always answered.
            result.error("copy_failed", e.getMessage(), null);
            return;
        }
        Map<String, Object> reply = new HashMap<>();
        reply.put("path", copy.getPath());
        reply.put("name", copy.getName());
        reply.put("size", copy.length());
        // getType may return null, and then mimeType is null in the reply.
        reply.put("mimeType", context.getContentResolver().getType(uri));
        result.success(reply);
    }

    /** Copies the content of uri into dir, under its display name, and returns the new file. */
    public static File copy(Context context, Uri uri, File dir) throws IOException {
        // Throws only when the directory neither exists nor can be made.
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        File file = new File(dir, displayName(context, uri));
        ContentResolver resolver = context.getContentResolver();
        // A null stream is still accepted by the try, since Java skips closing a null resource;
        // the check below turns it into an IOException.
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("Cannot open " + uri);
            // Copies with a 64 KiB buffer.
            ByteStreamsKt.copyTo(in, out, 65536);
        } catch (IOException | RuntimeException e) {
            file.delete();
            throw e;
        }
        return file;
    }

    /**
     * The name the provider gives the content, else the last path segment, reduced to a plain file
     * name: no directory part, and never "." or "..".
     */
    static String displayName(Context context, Uri uri) {
        String name = null;
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    name = cursor.getString(0);
                }
            } catch (RuntimeException e) {
                // A provider that cannot be queried still gets a name below.
            }
        }
        if (name == null) name = uri.getLastPathSegment();
        if (name != null) {
            // E.g. "a/b\c.pdf" becomes "b_c.pdf": everything up to the last slash is dropped, and
            // backslashes and NUL characters become underscores.
            name = name.substring(name.lastIndexOf('/') + 1).replace('\\', '_').replace('\0', '_');
        }
        // A name that would point at the directory itself or its parent, or an empty name, falls
        // back to "file".
        if (name == null || name.isEmpty() || name.equals(".") || name.equals("..")) name = "file";
        return name;
    }
}
