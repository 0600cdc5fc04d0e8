package unnamed;

import android.media.Ringtone;

/** Stand-in for the androidx-style API 28 ringtone helper: turns looping on. */
public final class RingtoneCompat {
    private RingtoneCompat() {
    }

    public static void enableLooping(Ringtone ringtone) {
        ringtone.setLooping(true);
    }
}
