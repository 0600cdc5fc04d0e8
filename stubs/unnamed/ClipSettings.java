package unnamed;

/** Stand-in for media3 MediaItem.ClippingProperties. */
public final class ClipSettings {
    /**
     * Ignores the builder, whereas media3 copies its clip bounds.
     */
    public ClipSettings(ClipRangeBuilder builder) {
    }
}
