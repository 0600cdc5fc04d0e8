/*
 * The code that set up the route supplies the AudioManager and a kind, and release() picks the
 * matching undo step from that kind. Any kind other than 0 stops SCO, so only kind 0 takes the
 * communication-device branch.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Build;

/**
 * Undoes a Bluetooth SCO input route. Kind 0: the communication device was set (API 31+) and is
 * cleared. Kind 1: Bluetooth SCO was started and is stopped.
 */
public final class RoutingSuccessListener implements RoutingHandle {
    public final AudioManager audioManager;
    public final int kind;

    public RoutingSuccessListener(AudioManager audioManager, int kind) {
        this.audioManager = audioManager;
        this.kind = kind;
    }

    @Override
    public void release() {
        if (kind == 0) {
            // clearCommunicationDevice exists only from API 31, so below that a kind 0 handle
            // releases nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                audioManager.clearCommunicationDevice();
            }
        } else {
            audioManager.stopBluetoothSco();
        }
    }
}
