/*
 * Serves notification sound files read-only from the app's notification_sounds directory. openFile
 * accepts only mode "r" and a URI with exactly one path segment matching validNamePattern, and the
 * file must exist as a regular file. getType derives a MIME type from the name's extension.
 * Querying and writes are not supported.
 */
package com.mitedex.client.notifications;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

import unnamed.SoundNamePattern;

/**
 * Read-only ContentProvider serving notification sounds from the app's
 * "notification_sounds" directory. Only single-segment names matching the
 * accepted pattern are served.
 */
public final class NotificationSoundProvider extends ContentProvider {
    /**
     * Static, so every provider instance shares one pattern object.
     */
    public static final SoundNamePattern validNamePattern = new SoundNamePattern();

    @Override
    public boolean onCreate() {
        // There is nothing to set up at creation.
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Any mode other than exactly "r", including "rw", is rejected with a SecurityException.
        if (!mode.equals("r")) throw new SecurityException("read-only");
        var name = uri.getLastPathSegment();
        // The single-segment check rejects nested paths: a URI ending in /chime.ogg passes this
        // test, while one ending in /a/chime.ogg fails.
        if (uri.getPathSegments().size() != 1 || name == null
                || !validNamePattern.pattern.matcher(name).matches()) {
            throw new FileNotFoundException(uri.toString());
        }
        Context context = getContext();
        var directory = new File(context.getFilesDir(), "notification_sounds");
        var file = new File(directory, name);
        // Directories and missing files are reported as not found.
        if (!file.isFile()) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] columns, String selection,
            String[] args, String sort) {
        // Querying is not supported; callers get a null cursor.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        var name = uri.getLastPathSegment();
        String extension;
        if (name == null) {
            extension = null;
        } else {
            int dot = name.lastIndexOf('.');
            // For "chime.ogg" the extension is "ogg"; for "chime" it is the empty string.
            extension = dot == -1 ? "" : name.substring(dot + 1);
        }
        var mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return mime != null ? mime : "audio/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes are not supported: insert returns null, and delete and update report zero rows.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] args) {
        return 0;
    }
}
