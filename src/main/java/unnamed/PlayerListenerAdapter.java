/*
 * Gives empty bodies to six PlayerListener callbacks, so a subclass overrides only the events it
 * needs. The class is abstract, so the remaining PlayerListener methods are still left to each
 * subclass.
 */
package unnamed;

import java.util.List;

/** A PlayerListener that ignores the cue, parameter, metadata, device and audio attribute events. */
public abstract class PlayerListenerAdapter implements PlayerListener {
    @Override
    public void onCueList(List cues) {
    }

    @Override
    public void onPlaybackParamsUpdate(PlaybackSpeedParams params) {
    }

    @Override
    public void onMetadataUpdate(PlayerMetadata mediaMetadata) {
    }

    @Override
    public void onMetadataUpdate(MetadataSnapshot metadata) {
    }

    @Override
    public void onDeviceInfoUpdate(DeviceDescriptor deviceInfo) {
    }

    @Override
    public void onAudioAttributesUpdate(AudioAttributeSet audioAttributes) {
    }
}
