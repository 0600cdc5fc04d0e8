package unnamed;

/** Stand-in for the CameraX use-case config merge (camera info, extended and default config). */
public interface TrackFactory {
    MediaTrack create(MediaTrackItem item, Object extendedConfig, Object defaultConfig);
}
