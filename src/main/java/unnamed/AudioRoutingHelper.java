/*
 * Forwards a single setCommunicationDevice call to the AudioManager and returns whether the
 * platform accepted the device.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/** API 31 audio routing call kept in one place. */
public final class AudioRoutingHelper {
    private AudioRoutingHelper() {
    }

    public static boolean setCommunicationDevice(AudioManager audioManager, AudioDeviceInfo device) {
        return audioManager.setCommunicationDevice(device);
    }
}
