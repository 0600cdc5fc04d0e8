/*
 * Compares the dynamic shortcuts with the ids to keep and removes the rest in a single call. It
 * does nothing below API 25, without a ShortcutManager, or when nothing is stale.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Set;

/** Removes the published share targets whose ids are not kept; an empty set removes them all. */
public final class ShortcutPublisher {
    private ShortcutPublisher() {
    }

    public static void update(Context context, Set<String> keep) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return;
        }
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        if (manager == null) {
            return;
        }
        ArrayList<String> stale = new ArrayList<>();
        for (ShortcutInfo shortcut : manager.getDynamicShortcuts()) {
            // Example: with a, b and c published and keep {b}, a and c are collected for removal.
            if (!keep.contains(shortcut.getId())) {
                stale.add(shortcut.getId());
            }
        }
        if (stale.isEmpty()) {
            return;
        }
        // From API 30 removeLongLivedShortcuts removes cached copies too; older versions have only
        // removeDynamicShortcuts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            manager.removeLongLivedShortcuts(stale);
        } else {
            manager.removeDynamicShortcuts(stale);
        }
    }
}
