package unnamed;

/** Stand-in for Glide's ResourceTranscoder: turns one decoded resource into another. */
public interface ImageTransformer {
    DecodedResource transform(DecodedResource resource, TransformParams options);
}
