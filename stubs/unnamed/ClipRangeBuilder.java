package unnamed;

/** Stand-in for media3 MediaItem.ClippingConfiguration.Builder: no clipping. */
public final class ClipRangeBuilder {
    public long endPositionMs = Long.MIN_VALUE;
}
