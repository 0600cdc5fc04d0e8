/*
 * Receives the outcome of a storage access request. False answers false at once; true queues a
 * copy of the file into the shared media collection on a single background thread. The copy takes
 * one of two paths by API level: on API 29 and later it inserts, writes and then publishes a
 * MediaStore entry; on older versions it copies into the public directory and requests a media
 * scan. Either way the result is answered on the main thread through MediaEncoder.mainHandler.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import kotlin.io.ByteStreamsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * media_export saveToGallery: once storage access is settled, copies the file into the shared
 * Pictures (image) or Movies (video) collection and answers true; without access it answers
 * false, and a failed copy answers error "save_failed". The copy runs off the main thread.
 */
public final class SaveToGalleryTask implements Transformer {
    /**
     * Static and single-threaded, so saves from every instance run one after another, never in
     * parallel.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final int kind;
    public final MethodResultWrapper result;
    public final Context context;
    public final File file;
    public final boolean isVideo;

    public SaveToGalleryTask(int kind, MethodResultWrapper result, Context context, File file, boolean isVideo) {
        this.kind = kind;
        this.result = result;
        this.context = context;
        this.file = file;
        this.isVideo = isVideo;
    }

    /** value: whether storage access is granted. */
    @Override
    public Object apply(Object value) {
        // The value is unboxed straight from Boolean, so anything other than a Boolean throws here
        // instead of answering.
        if (!((Boolean) value)) {
            result.success(false);
            return kotlin.Unit.INSTANCE;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Throwable failure = null;
                try {
                    save();
                } catch (IOException | RuntimeException e) {
                    failure = e;
                }
                // The failure is copied into a final local so that the posted Runnable can capture
                // it.
                final Throwable error = failure;
                // The answer is posted to the main thread rather than given from the worker
                // thread.
                MediaEncoder.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (error == null) {
                            result.success(true);
                        } else {
                            result.error("save_failed", error.getMessage(), null);
                        }
                    }
                });
            }
        });
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Looks up the MIME type from the lower-cased extension after the last dot; for example
     * "clip.MP4" looks up "mp4". With no dot, or an extension the map does not know, it falls back
     * to video/mp4 or image/jpeg according to isVideo.
     */
    private String mimeType() {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = dot >= 0 ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                name.substring(dot + 1).toLowerCase(Locale.ROOT)) : null;
        return type != null ? type : (isVideo ? "video/mp4" : "image/jpeg");
    }

    private void save() throws IOException {
        // A missing path or a directory fails before anything is inserted into the media store.
        if (!file.isFile()) {
            throw new IOException("No file " + file);
        }
        String directory = isVideo ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            Uri collection = isVideo
                    ? MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                    : MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType());
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory);
            // IS_PENDING 1 keeps the half-written item hidden until it is cleared after the copy.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            Uri item = resolver.insert(collection, values);
            // insert can return null, and that is treated as a failure before any stream is
            // opened.
            if (item == null) {
                throw new IOException("MediaStore refused " + file.getName());
            }
            // Both streams are closed by try-with-resources before the pending flag is cleared. A
            // null output stream counts as a failure as well.
            try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(item)) {
                if (out == null) {
                    throw new IOException("Cannot write " + item);
                }
                // Copies until the end of input using a 64 KiB buffer.
                ByteStreamsKt.copyTo(in, out, 65536);
            } catch (IOException | RuntimeException e) {
                // A failed copy deletes the partly written row so that no broken entry stays in
                // the collection. The same exception is then rethrown to the worker's catch.
                resolver.delete(item, null, null);
                throw e;
            }
            // values is reused: it is cleared so that the update changes only IS_PENDING, which
            // publishes the item.
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver.update(item, values, null, null);
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(directory);
            // mkdirs runs only when the directory is missing, and if it fails the save is aborted.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            // The target keeps the source's name, so FileOutputStream overwrites any file of the
            // same name in that directory.
            File target = new File(dir, file.getName());
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
                ByteStreamsKt.copyTo(in, out, 65536);
            }
            // Requests a media scan so the new file is indexed. The callback is null, so the save
            // answers without waiting for the scan.
            MediaScannerConnection.scanFile(context, new String[]{target.getPath()}, new String[]{mimeType()}, null);
        }
    }
}
