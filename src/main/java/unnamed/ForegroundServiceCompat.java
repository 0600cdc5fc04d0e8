/*
 * Wraps the three-argument startForeground, which exists from API 29; serviceType is passed
 * through unchanged and the notification id is fixed.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;

/** Typed foreground start of OngoingCallService (API 29 and above). */
public final class ForegroundServiceCompat {
    private ForegroundServiceCompat() {
    }

    /** Uses the same notification id as the untyped start of older versions. */
    public static void startForeground(Service service, Notification notification, int serviceType) {
        service.startForeground(5197383, notification, serviceType);
    }
}
