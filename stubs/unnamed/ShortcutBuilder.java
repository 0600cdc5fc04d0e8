package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Set;

/** Stand-in for androidx.core's ShortcutInfoCompat: a shortcut's fields and the platform form. */
public final class ShortcutBuilder {
    public Context context;
    public String id;
    public CharSequence label;
    public boolean longLived;
    public int rank;
    public IconCompat icon;
    public Intent[] intents;
    public Set<String> categories;

    public ShortcutInfo build() {
        // Long label, disabled message and activity are not copied, as androidx.core's
        // toShortcutInfo does.
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, id).setShortLabel(label).setIntents(intents);
        if (icon != null) {
            builder.setIcon(icon.toIcon());
        }
        if (categories != null) {
            builder.setCategories(categories);
        }
        builder.setRank(rank);
        if (Build.VERSION.SDK_INT >= 29) {
            builder.setLongLived(longLived);
        }
        return builder.build();
    }
}
