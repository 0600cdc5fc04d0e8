/*
 * Static entry point for incoming share intents. handleShareIntent filters and unpacks the intent
 * on the calling thread, then hands the stream URIs, text and target to a TaskDispatcher on one
 * background thread. data and channel are the static state that the rest of the share flow reads
 * and writes.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shares that other apps send to this one. The last share waits in data until Dart takes it
 * ("takeShare"); channel is the share channel that tells Dart one arrived ("shareReceived").
 */
public final class ShareEventSink {
    public static Map data;
    public static MethodChannel channel;

    /**
     * One thread, so the copies for successive shares run in arrival order.
     */
    private static final ExecutorService copier = Executors.newSingleThreadExecutor();

    private ShareEventSink() {
    }

    /**
     * Takes an ACTION_SEND or ACTION_SEND_MULTIPLE intent: its text, its streams copied into the
     * app's cache (off the main thread), and the direct-share target it was sent to. The share is
     * then stored and announced on the main thread. Other intents are ignored.
     */
    public static void handleShareIntent(Activity activity, Intent intent) {
        if (intent == null) return;
        String action = intent.getAction();
        boolean multiple = Intent.ACTION_SEND_MULTIPLE.equals(action);
        // Any action other than the two send actions returns here without touching any state.
        if (!multiple && !Intent.ACTION_SEND.equals(action)) return;
        CharSequence textExtra = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
        String text = textExtra != null ? textExtra.toString() : null;
        // EXTRA_SHORTCUT_ID holds the direct-share target when there is one; otherwise it is null.
        String target = intent.getStringExtra(Intent.EXTRA_SHORTCUT_ID);
        ArrayList<Uri> streams = new ArrayList<>();
        if (multiple) {
            ArrayList<Parcelable> extras = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            if (extras != null) {
                for (Parcelable extra : extras) {
                    // Entries in the list that are not Uris are dropped without notice.
                    if (extra instanceof Uri) streams.add((Uri) extra);
                }
            }
        } else {
            Parcelable extra = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (extra instanceof Uri) streams.add((Uri) extra);
        }
        // The application context is passed so that the background work does not keep the
        // activity.
        copier.execute(new TaskDispatcher(streams, activity.getApplicationContext(), text, target));
    }
}
