/*
 * One-shot location listener in which the first event to reach cancel() decides the outcome. That
 * event may be a fix, a disabled provider, the timeout runnable, or a direct cancel. A fix,
 * disabled provider or timeout then hands its value (null for the last two) to the consumer on the
 * executor, while a direct cancel sends nothing. timeoutRunnable is set elsewhere and posted on
 * timeoutHandler; it is removed here once the listener stops.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * One-shot location listener for API levels below 30: the first fix, or null on its timeout, is
 * passed to the consumer on the executor; then the updates and the timeout are removed. cancel()
 * stops it without an answer.
 */
public final class LocationUpdateListener implements LocationListener {
    public final LocationManager locationManager;
    public final Executor executor;
    public final Consumer<Location> consumer;
    /**
     * The timeout is posted on the main looper, independent of the thread that calls back with
     * fixes.
     */
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    /**
     * Guarded by this object's monitor; once true, every later event is ignored.
     */
    public boolean triggered;
    public IndexedRunnable timeoutRunnable;

    public LocationUpdateListener(LocationManager locationManager, Executor executor, Consumer<Location> consumer) {
        this.locationManager = locationManager;
        this.executor = executor;
        this.consumer = consumer;
    }

    /** Removes the updates and the timeout, once: false when it had stopped already. */
    public boolean cancel() {
        // Only the check-and-set is synchronized, so exactly one caller gets true. The removals
        // below run outside the lock.
        synchronized (this) {
            if (triggered) {
                return false;
            }
            triggered = true;
        }
        locationManager.removeUpdates(this);
        // Read once into a local; the timeout runnable may clear the field itself when it runs.
        IndexedRunnable timeout = timeoutRunnable;
        if (timeout != null) {
            timeoutHandler.removeCallbacks(timeout);
            timeoutRunnable = null;
        }
        return true;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (cancel()) {
            // The consumer runs on the executor, not on the looper that delivered the fix.
            executor.execute(new ConsumerRunnable(consumer, 8, location));
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        // A disabled provider ends the request at once with a null answer.
        onLocationChanged((Location) null);
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
