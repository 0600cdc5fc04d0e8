/*
 * Static, so one slot is shared by the whole process.
 */
package unnamed;

import android.media.Ringtone;

/** The notification tone that plays now, or null. */
public final class RingtoneHolder {
    public static Ringtone ringtone;

    private RingtoneHolder() {
    }
}
