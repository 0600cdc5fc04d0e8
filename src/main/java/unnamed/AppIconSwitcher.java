/*
 * A static table of launcher aliases keyed by icon id, kept in insertion order, plus a helper that
 * turns an alias name into a ComponentName for this package.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.LinkedHashMap;

import kotlin.Pair;

/**
 * The app_icon table: icon id -> Pair(launcher activity-alias name, whether the manifest enables
 * it by default). One entry per launcher <activity-alias> in the manifest, in the order they are
 * tried.
 */
public final class AppIconSwitcher {
    public static final LinkedHashMap<String, Pair<String, Boolean>> icons = new LinkedHashMap<>();

    static {
        icons.put("default", new Pair<>(".DefaultIcon", true));
        icons.put("alternate", new Pair<>(".AlternateIcon", false));
    }

    private AppIconSwitcher() {
    }

    /** A name starting with "." is relative to the package, as in the manifest. */
    public static ComponentName componentFor(Context context, String name) {
        String packageName = context.getPackageName();
        // In package a.b, ".DefaultIcon" becomes a.b.DefaultIcon, while a name without a leading
        // dot is used as it is.
        return new ComponentName(packageName, name.startsWith(".") ? packageName + name : name);
    }
}
