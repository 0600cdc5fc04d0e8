/*
 * Static fields shared between the code that opens the picker and the code that handles its
 * result; because they are static, only one open pick can be held at a time.
 */
package unnamed;

import com.mitedex.client.AppActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The document_picker's open request (4713): the activity that starts the picker, the result that
 * waits for the pick, and whether media or a document was asked for. The picked content is copied
 * on executor.
 */
public final class FilePickerState {
    public static AppActivity activity;
    public static MethodResultWrapper result;
    public static boolean pickMedia;
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private FilePickerState() {
    }
}
