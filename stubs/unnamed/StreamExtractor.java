package unnamed;

/** Stands in for media3's TsExtractor (and a no-argument extractor of the same library). */
public final class StreamExtractor implements ContainerExtractor {
    public final int flags;

    public StreamExtractor() {
        this(1, 0, ParserFactories.NONE, new TimestampOffset(0L), null);
    }

    public StreamExtractor(int mode, int flags, ParserFactory parserFactory, TimestampOffset timestampOffset, PayloadReaderFactory payloadReaderFactory) {
        this.flags = flags;
    }
}
