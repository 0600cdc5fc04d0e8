package unnamed;

/** Stand-in for media3 MediaItem; config is its local configuration (null without a uri). */
public final class MediaEntry {
    public final MediaItemRequest config;

    public MediaEntry(String mediaId, ClipSettings clipping, MediaItemRequest config, LiveSettings live,
            MediaDetails metadata, RequestDetails requestMetadata) {
        this.config = config;
    }
}
