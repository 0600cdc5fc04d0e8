package unnamed;

import android.location.LocationManager;

/** Stand-in for androidx.core LocationManagerCompat's API 28 path: the platform isLocationEnabled. */
public final class LocationApi28 {
    private LocationApi28() {
    }

    public static boolean isLocationEnabled(LocationManager locationManager) {
        return locationManager.isLocationEnabled();
    }
}
