/*
 * Static helpers for the direct-share follow-up. open and loadAll return new empty objects, and
 * remove only reports the id as used to the ShortcutManager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutManager;
import android.os.Build;

import java.util.ArrayList;

/**
 * The direct_share bookkeeping after a push: the shortcut saver (none without
 * androidx.sharetarget), the shortcut-change listeners (the app declares none), and the usage
 * report for a pushed shortcut.
 */
public final class ShortcutStore {
    private ShortcutStore() {
    }

    public static ShortcutDatabase open(Context context) {
        return new ShortcutDatabase();
    }

    public static ArrayList loadAll(Context context) {
        // Always a new empty list, so a caller iterating over it does nothing.
        return new ArrayList();
    }

    /** Reports the shortcut as used; nothing is removed. */
    public static void remove(Context context, String id) {
        // Below API 25, or without a ShortcutManager, the call has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager manager = context.getSystemService(ShortcutManager.class);
            if (manager != null) {
                manager.reportShortcutUsed(id);
            }
        }
    }
}
