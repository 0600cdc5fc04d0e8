/*
 * Keeps a video usage counter that reset sets to zero, logging under the tag CXCP when enabled;
 * track ignores every event.
 */
package unnamed;

import android.util.Log;

public final class VideoUsageTracker implements UsageTracker {
    public final IntBox videoUsage = Boxes.of(0);

    @Override
    public final void reset() {
        videoUsage.value = 0;
        if (Logger3.isLoggable("CXCP")) {
            Log.d("CXCP", "reset: videoUsage = 0");
        }
    }

    @Override
    public final void track(UsageEvent event) {
    }
}
