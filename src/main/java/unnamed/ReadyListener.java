/*
 * Attached to a player while it loads. It shares its OnceFlag with any other callback that may
 * answer the same load, so only the first to find the flag unset answers and the rest return.
 */
package unnamed;

/**
 * Answers an audio_player load once: with the duration in milliseconds when the player is ready,
 * or with an error when loading fails. It then stops listening.
 */
public final class ReadyListener extends PlayerListenerAdapter {
    public final OnceFlag signal;
    public final AudioPlayer player;
    public final MethodResultWrapper result;

    public ReadyListener(OnceFlag signal, AudioPlayer player, MethodResultWrapper result) {
        this.signal = signal;
        this.player = player;
        this.result = result;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // Only state 3 (ready) answers; buffering and every other state are ignored.
        if (playbackState != 3 || signal.done) {
            return;
        }
        signal.done = true;
        player.removeListener(this);
        long duration = player.getDuration();
        // A negative duration is answered as null instead of a number.
        result.success(duration < 0 ? null : duration);
    }

    @Override
    public void onPlayerError(PlaybackError error) {
        if (signal.done) {
            return;
        }
        signal.done = true;
        player.removeListener(this);
        result.error("load_failed", error.getMessage(), null);
    }
}
