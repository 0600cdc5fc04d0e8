package unnamed;

import android.os.Build;

/** Stand-in for androidx.core LocationManagerCompat's class state (the API level it was set up for). */
public final class LocationCompat {
    public static final int apiLevel = Build.VERSION.SDK_INT;

    private LocationCompat() {
    }
}
