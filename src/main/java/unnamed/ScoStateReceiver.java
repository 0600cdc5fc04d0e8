/*
 * Broadcast receiver that releases whoever waits on the latch when SCO audio comes up. Every other
 * state, disconnects included, leaves the latch untouched.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import java.util.concurrent.CountDownLatch;

/** Counts the latch down once Bluetooth SCO audio reports the connected state. */
public final class ScoStateReceiver extends BroadcastReceiver {
    public final int kind;
    public final CountDownLatch latch;

    public ScoStateReceiver(int kind, CountDownLatch latch) {
        this.kind = kind;
        this.latch = latch;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra reads as SCO_AUDIO_STATE_ERROR, so an intent without it never counts
        // down.
        int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_ERROR);
        if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
            latch.countDown();
        }
    }
}
