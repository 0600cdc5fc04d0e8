/*
 * launch builds a browsable VIEW intent and adds the Custom Tabs extra when inApp is set. It
 * starts the intent from the stored activity when there is one, and otherwise from the given
 * context in a new task.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.mitedex.client.AppActivity;

/**
 * Opens web pages for the browser channel: in an in-app Custom Tab or in the external browser. A
 * sign-in waiting for its redirect is kept in pending; AppActivity answers it when the redirect
 * comes back, or with "cancelled" when the user returns without one.
 */
public final class BrowserLauncher {
    public static AppActivity activity;
    public static PendingBrowserCallback pending;

    // The Custom Tabs protocol: a VIEW intent that carries this extra (a session binder, here none)
    // opens in a Custom Tab of a browser that supports it, and as a plain page otherwise.
    private static final String EXTRA_CUSTOM_TABS_SESSION = "android.support.customtabs.extra.SESSION";

    private BrowserLauncher() {
    }

    /** Starts the browser on uri; false when no installed app can open it. */
    public static boolean launch(Context context, Uri uri, boolean inApp) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // CATEGORY_BROWSABLE limits the match to apps that accept links opened from a browser.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        if (inApp) {
            Bundle extras = new Bundle();
            extras.putBinder(EXTRA_CUSTOM_TABS_SESSION, null);
            intent.putExtras(extras);
        }
        AppActivity current = activity;
        try {
            if (current != null) {
                current.startActivity(intent);
            } else {
                // Starting an activity from a context that is not an activity requires
                // FLAG_ACTIVITY_NEW_TASK; without it, startActivity throws.
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
