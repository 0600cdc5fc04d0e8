/*
 * Like ForegroundServiceCompat, but with the service type fixed to location; the fixed
 * notification id differs from that class's, so the two services post separate notifications.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/** Typed foreground start of LiveLocationService (API 29 and above). */
public final class ForegroundStarter {
    private ForegroundStarter() {
    }

    /** Uses the same notification id as the untyped start of older versions. */
    public static void start(Service service, Notification notification) {
        service.startForeground(5001027, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
    }
}
