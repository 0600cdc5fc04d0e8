package unnamed;

import android.provider.MediaStore;

import java.util.ArrayList;

/**
 * Stand-in for photo_manager's RequestTypeUtils.toWhere: the media-type clause for a request type
 * whose bits are image (1), video (2) and audio (4).
 */
public final class QueryClauses {
    private QueryClauses() {
    }

    public static String forType(int requestType) {
        ArrayList<String> types = new ArrayList<>();
        if ((requestType & 1) == 1) {
            types.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        }
        if ((requestType & 2) == 2) {
            types.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        }
        if ((requestType & 4) == 4) {
            types.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO));
        }
        return "( " + MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (" + String.join(",", types) + ") )";
    }
}
