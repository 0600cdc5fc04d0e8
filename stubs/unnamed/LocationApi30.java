package unnamed;

import android.location.Location;
import android.location.LocationManager;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** Stand-in for androidx.core LocationManagerCompat's API 30 path: the platform getCurrentLocation. */
public final class LocationApi30 {
    private LocationApi30() {
    }

    public static void getCurrentLocation(LocationManager locationManager, String provider, CancellationSignal signal,
            Executor executor, Consumer<Location> consumer) {
        locationManager.getCurrentLocation(provider, signal, executor, consumer);
    }
}
