package unnamed;

/**
 * Stands in for media3's Extractor (a container parser). The defaults are those of an extractor
 * that recognises no input; parsers that are present (AdtsExtractor) override them.
 */
public interface ContainerExtractor {
    default void init(ExtractorOutput output) {
    }

    default boolean sniff(ExtractorInput input) {
        return false;
    }

    /** 0 to continue, -1 at the end of input (media3 RESULT_CONTINUE / RESULT_END_OF_INPUT). */
    default int read(ExtractorInput input, PositionHolder seekPosition) throws java.io.IOException {
        return -1;
    }

    default void seek(long position, long timeUs) {
    }

    default void release() {
    }
}
