package unnamed;

/** Stand-in for media3 MediaItem.LiveConfiguration.Builder: no live settings. */
public final class LiveSettingsBuilder {
}
