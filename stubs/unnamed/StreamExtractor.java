package unnamed;

/** Stands in for media3's TsExtractor (and a no-argument extractor of the same library). */
public final class StreamExtractor implements ContainerExtractor {
    public final int mode;
    public final int flags;
    public final ParserFactory parserFactory;
    public final TimestampOffset timestampOffset;
    public final PayloadReaderFactory payloadReaderFactory;

    public StreamExtractor() {
        this(1, 0, ParserFactories.NONE, new TimestampOffset(0L), null);
    }

    public StreamExtractor(int mode, int flags, ParserFactory parserFactory, TimestampOffset timestampOffset, PayloadReaderFactory payloadReaderFactory) {
        this.mode = mode;
        this.flags = flags;
        this.parserFactory = parserFactory;
        this.timestampOffset = timestampOffset;
        this.payloadReaderFactory = payloadReaderFactory;
    }
}
