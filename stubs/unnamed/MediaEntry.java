package unnamed;

/** Stand-in for media3 MediaItem; config is its local configuration (null without a uri). */
public final class MediaEntry {
    public final String mediaId;
    public final ClipSettings clipping;
    public final MediaItemRequest config;
    public final LiveSettings live;
    public final MediaDetails metadata;
    public final RequestDetails requestMetadata;

    public MediaEntry(String mediaId, ClipSettings clipping, MediaItemRequest config, LiveSettings live,
            MediaDetails metadata, RequestDetails requestMetadata) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.config = config;
        this.live = live;
        this.metadata = metadata;
        this.requestMetadata = requestMetadata;
    }
}
