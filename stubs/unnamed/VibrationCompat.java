package unnamed;

import android.os.VibrationEffect;

/** Stand-in for the API 26 vibration helper: a waveform that repeats from its start. */
public final class VibrationCompat {
    private VibrationCompat() {
    }

    public static VibrationEffect waveform(long[] pattern) {
        return VibrationEffect.createWaveform(pattern, 0);
    }
}
