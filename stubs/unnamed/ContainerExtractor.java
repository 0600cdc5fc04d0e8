package unnamed;

/** Stands in for media3's Extractor (a container parser); nothing here calls its members. */
public interface ContainerExtractor {
}
