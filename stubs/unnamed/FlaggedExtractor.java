package unnamed;

/** Stands in for media3's Mp4Extractor(subtitleParserFactory, flags). */
public final class FlaggedExtractor implements ContainerExtractor {
    public final int flags;

    /**
     * The parser factory is dropped; media3's Mp4Extractor keeps it for subtitles.
     */
    public FlaggedExtractor(ParserFactory parserFactory, int flags) {
        this.flags = flags;
    }
}
