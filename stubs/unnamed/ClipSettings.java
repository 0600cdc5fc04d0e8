package unnamed;

/** Stand-in for media3 MediaItem.ClippingProperties. */
public final class ClipSettings {
    public final long startPositionMs;
    public final long endPositionMs;

    public ClipSettings(ClipRangeBuilder builder) {
        this.startPositionMs = builder.startPositionMs;
        this.endPositionMs = builder.endPositionMs;
    }
}
