package unnamed;

import android.content.pm.ShortcutInfo;

import java.util.List;

/**
 * Stand-in for ShortcutManagerCompat's choice of the shortcut to drop at the limit: the id of the
 * one with the highest rank number.
 */
public final class ShortcutIds {
    private ShortcutIds() {
    }

    public static String idsOf(List<ShortcutInfo> shortcuts) {
        int maxRank = -1;
        String id = null;
        for (ShortcutInfo shortcut : shortcuts) {
            if (shortcut.getRank() > maxRank) {
                id = shortcut.getId();
                maxRank = shortcut.getRank();
            }
        }
        return id;
    }
}
