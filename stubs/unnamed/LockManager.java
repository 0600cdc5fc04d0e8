package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

/**
 * Stand-in for media3's WakeLockManager / WifiLockManager: holds its lock while enabled and the
 * player stays awake (owner: it plays).
 */
public final class LockManager {
    private final Context context;
    private final boolean wifi;
    private PowerManager.WakeLock wakeLock;
    private WifiManager.WifiLock wifiLock;
    public boolean enabled;
    public boolean owner;

    LockManager(Context context, boolean wifi) {
        this.context = context;
        this.wifi = wifi;
    }

    /**
     * This does not store enabled, unlike media3's setEnabled, so a later setStayAwake still uses
     * the old field value.
     */
    public void applyEnabled(boolean enabled, boolean stayAwake) {
        update(enabled, stayAwake);
    }

    public void applyDisabled(boolean enabled, boolean stayAwake) {
        update(enabled, stayAwake);
    }

    /** Called by the player when it starts or stops playing. */
    void setStayAwake(boolean stayAwake) {
        owner = stayAwake;
        update(enabled, stayAwake);
    }

    private void update(boolean enabled, boolean stayAwake) {
        boolean hold = enabled && stayAwake;
        if (wifi) {
            if (wifiLock == null && hold) {
                WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                if (manager == null) {
                    return;
                }
                wifiLock = manager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "ExoPlayer:WifiLockManager");
                wifiLock.setReferenceCounted(false);
            }
            if (wifiLock != null) {
                if (hold) {
                    wifiLock.acquire();
                } else {
                    wifiLock.release();
                }
            }
        } else {
            if (wakeLock == null && hold) {
                PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                if (manager == null) {
                    return;
                }
                wakeLock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager");
                wakeLock.setReferenceCounted(false);
            }
            if (wakeLock != null) {
                if (hold) {
                    wakeLock.acquire();
                } else {
                    wakeLock.release();
                }
            }
        }
    }
}
