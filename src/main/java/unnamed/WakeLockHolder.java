/*
 * Holds one process-wide wake lock in a mutable static field, null until assigned.
 */
package unnamed;

import android.os.PowerManager;

public abstract class WakeLockHolder {
    public static PowerManager.WakeLock wakeLock;
}
