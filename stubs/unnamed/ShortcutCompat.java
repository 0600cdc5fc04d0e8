package unnamed;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.List;

/** Stand-in for ShortcutManagerCompat's API 25 call addDynamicShortcuts. */
public final class ShortcutCompat {
    private ShortcutCompat() {
    }

    public static boolean pushAll(ShortcutManager manager, List<ShortcutInfo> shortcuts) {
        return manager.addDynamicShortcuts(shortcuts);
    }
}
