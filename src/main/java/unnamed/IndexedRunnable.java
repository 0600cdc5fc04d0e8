/*
 * Fires the request's timeout: it clears the listener's timeout slot and reports a null location.
 */
package unnamed;

import android.location.Location;

/**
 * The per-listener timeout of a one-shot location request (kind 14): it clears the listener's
 * timeout slot and ends the request without a fix.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final LocationUpdateListener listener;

    public IndexedRunnable(int kind, LocationUpdateListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Cleared first, so a later cancel() finds no callback left to remove.
        listener.timeoutRunnable = null;
        // The null passes through cancel()'s once-only gate, so the consumer gets null only if no
        // fix arrived first.
        listener.onLocationChanged((Location) null);
    }
}
