/*
 * Queries MediaStore for audio flagged as music and answers the channel result with one map per
 * track, or with an error if the query or a cursor read throws. The caller supplies the activity,
 * whose content resolver does the query, and the result wrapper. run queries on whatever thread
 * executes it and answers exactly once on every path.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Work that needs the activity, picked by kind. Kind 23 is music_library "tracks": the device's
 * music (MediaStore audio marked as music), sorted by title, answered as a list of maps with id,
 * uri, path, title, artist, album and durationMs. A failed query answers "tracks_failed".
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final MethodResultWrapper result;

    public ActivityRunnable(Activity activity, int kind, MethodResultWrapper result) {
        this.kind = kind;
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        ArrayList<HashMap<String, Object>> tracks = new ArrayList<>();
        Uri collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // The order of these columns fixes the indexes 0 to 5 read in the loop below, so adding or
        // reordering a column means updating those getters.
        String[] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.DURATION,
        };
        // try-with-resources closes the cursor on both the success and the error path; the
        // selection keeps rows whose IS_MUSIC is nonzero.
        try (Cursor cursor = this.activity.getContentResolver().query(collection, projection,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE + " ASC")) {
            // query may return null, which yields an empty list rather than an error.
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                HashMap<String, Object> track = new HashMap<>();
                track.put("id", id);
                // The content URI is the collection URI with the row id appended, so id 42 ends in
                // "/42".
                track.put("uri", ContentUris.withAppendedId(collection, id).toString());
                track.put("path", cursor.getString(1));
                track.put("title", cursor.getString(2));
                track.put("artist", cursor.getString(3));
                track.put("album", cursor.getString(4));
                track.put("durationMs", cursor.getLong(5));
                tracks.add(track);
            }
        } catch (RuntimeException e) {
            // Any RuntimeException from the query or from reading the cursor lands here; the
            // return keeps success from also being called.
            this.result.error("tracks_failed", e.getMessage(), null);
            return;
        }
        this.result.success(tracks);
    }
}
