/*
 * Streams location fixes to Dart through a single LocationListener registered on every enabled
 * provider. onListen first drops any earlier registration, checks permission and providers, and
 * then registers the new listener on the looper from the handler state. The listener field is the
 * shared marker: callbacks compare themselves with it, and onCancel clears it before removing
 * updates. Because of this, a superseded or cancelled listener ignores fixes that were already
 * queued.
 */
package unnamed;

import android.app.Activity;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * The location_updates stream, beside the location channel on the same handler state (kind 4: the
 * activity in source, its LocationManager in target, a main-thread Handler in extra). While Dart
 * listens, each fix from the enabled providers (gps, network) is sent as the same map that
 * location's "current" answers, {latitude, longitude, accuracy}. Without a location permission the
 * listen is answered with the error "permission_denied", with no provider enabled with
 * "no_provider". The updates stop on cancel, or at the first fix after the activity is destroyed.
 */
public final class LocationStreamHandler implements EventChannel.StreamHandler {
    /**
     * Minimum time between updates from each provider; the distance threshold passed with it is 0,
     * so no movement is required.
     */
    private static final long MIN_INTERVAL_MS = 5000L;

    public final CameraLocationHandler location;
    /**
     * The active registration, or null; only fixes from this listener are sent.
     */
    private LocationListener listener;

    public LocationStreamHandler(CameraLocationHandler location) {
        this.location = location;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        // A repeated listen removes the previous registration first, so two listeners never feed
        // the same stream.
        onCancel(null);
        if (!location.hasLocationPermission()) {
            events.error("permission_denied", null, null);
            return;
        }
        List<String> providers = location.enabledProviders();
        if (providers.isEmpty()) {
            events.error("no_provider", null, null);
            return;
        }
        LocationManager manager = (LocationManager) location.target;
        // Callbacks run on the looper of the stored Handler, or the main looper if extra is not a
        // Handler.
        Looper looper = location.extra instanceof Handler ? ((Handler) location.extra).getLooper() : Looper.getMainLooper();
        LocationListener updates = new LocationListener() {
            @Override
            public void onLocationChanged(Location fix) {
                // Fixes queued for a listener that has since been replaced or cancelled are
                // dropped.
                if (listener != this) return;
                // Clearing the channel when the activity is destroyed does not cancel the stream,
                // so the updates stop themselves then.
                if (((Activity) location.source).isDestroyed()) {
                    onCancel(null);
                    return;
                }
                events.success(CameraLocationHandler.locationToMap(fix));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        listener = updates;
        // If any provider throws a SecurityException, the marker is cleared and removeUpdates also
        // removes the providers that registered before it, so none stay active.
        try {
            for (String provider : providers) {
                manager.requestLocationUpdates(provider, MIN_INTERVAL_MS, 0f, updates, looper);
            }
        } catch (SecurityException e) {
            listener = null;
            manager.removeUpdates(updates);
            events.error("permission_denied", e.getMessage(), null);
        }
    }

    @Override
    public void onCancel(Object arguments) {
        // The marker is cleared before removal, so fixes still queued see listener != this and are
        // ignored; a second cancel does nothing.
        LocationListener updates = listener;
        if (updates == null) return;
        listener = null;
        ((LocationManager) location.target).removeUpdates(updates);
    }
}
