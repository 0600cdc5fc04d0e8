package unnamed;

/** Stand-in for media3 MediaMetadata; only the empty one is used. */
public final class MediaDetails {
    public static final MediaDetails EMPTY = new MediaDetails();
}
