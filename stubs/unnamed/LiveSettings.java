package unnamed;

/** Stand-in for media3 MediaItem.LiveConfiguration. */
public final class LiveSettings {
    /**
     * The builder's values are dropped, while media3 copies them into the configuration.
     */
    public LiveSettings(LiveSettingsBuilder builder) {
    }
}
