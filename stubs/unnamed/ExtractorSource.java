package unnamed;

/** Stands in for media3's ExtractorsFactory. */
public interface ExtractorSource {
    ContainerExtractor[] createExtractors();
}
