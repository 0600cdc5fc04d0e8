package unnamed;

import java.util.List;

/** Stand-in for media3 Player.Listener (and the metadata listener). */
public interface PlayerListener {
    /**
     * These are abstract here, unlike media3's Player.Listener, whose methods all have empty
     * defaults.
     */
    void onCueList(List cues);

    void onPlaybackParamsUpdate(PlaybackSpeedParams params);

    void onMetadataUpdate(PlayerMetadata mediaMetadata);

    void onMetadataUpdate(MetadataSnapshot metadata);

    void onDeviceInfoUpdate(DeviceDescriptor deviceInfo);

    void onAudioAttributesUpdate(AudioAttributeSet audioAttributes);

    /** Player.STATE_IDLE 1, STATE_BUFFERING 2, STATE_READY 3, STATE_ENDED 4. */
    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onPlayerError(PlaybackError error) {
    }
}
