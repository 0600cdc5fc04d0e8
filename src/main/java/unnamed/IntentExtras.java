package unnamed;

import android.content.Intent;

/** Typed Parcelable extras (API 33 and above). */
public final class IntentExtras {
    private IntentExtras() {
    }

    public static <T> T getParcelable(Intent intent, String name, Class<T> type) {
        return intent.getParcelableExtra(name, type);
    }
}
