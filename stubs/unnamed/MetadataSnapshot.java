package unnamed;

/** Stand-in for media3 Metadata. */
public class MetadataSnapshot {
}
