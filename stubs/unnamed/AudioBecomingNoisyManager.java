package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * Stand-in for media3's AudioBecomingNoisyManager: while enabled, the player pauses when audio
 * becomes noisy (headphones unplugged). setPlayWhenReady(true) enables it.
 */
public final class AudioBecomingNoisyManager {
    private final Context context;
    private final ExoPlayerWrapper player;
    private BroadcastReceiver receiver;

    AudioBecomingNoisyManager(Context context, ExoPlayerWrapper player) {
        this.context = context;
        this.player = player;
    }

    public void setPlayWhenReady(boolean enabled) {
        if (enabled && receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                        // Pauses straight from onReceive, whereas media3 posts to its event
                        // handler and tells its listener only if the receiver is still registered.
                        player.play(false);
                    }
                }
            };
            context.registerReceiver(receiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        } else if (!enabled && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
