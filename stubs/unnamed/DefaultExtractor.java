package unnamed;

/** Stands in for a media3 extractor made without arguments. */
public final class DefaultExtractor implements ContainerExtractor {
}
