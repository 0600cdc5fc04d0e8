/*
 * Static wrapper over Context.startForegroundService, which exists only from API 26. Callers run
 * only on that level or later.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/** API 26 foreground service start kept in one place. */
public final class ServiceStarter {
    private ServiceStarter() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
