/*
 * Reads a Parcelable extra of a requested type on every API level.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;

/** Typed Parcelable extras: the typed getter from API 34, the untyped one checked against the type below. */
public final class IntentExtras {
    private IntentExtras() {
    }

    public static <T> T getParcelable(Intent intent, String name, Class<T> type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return intent.getParcelableExtra(name, type);
        }
        Object extra = intent.getParcelableExtra(name);
        // A missing extra or one of another type gives null instead of a ClassCastException.
        return type.isInstance(extra) ? type.cast(extra) : null;
    }
}
