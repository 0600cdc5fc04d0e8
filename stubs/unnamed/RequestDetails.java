package unnamed;

/** Stand-in for media3 MediaItem.RequestMetadata; only the empty one is used. */
public final class RequestDetails {
    public static final RequestDetails EMPTY = new RequestDetails();
}
