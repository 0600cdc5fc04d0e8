package unnamed;

/** Stands in for media3's DefaultTsPayloadReaderFactory(flags, closedCaptionFormats (a list), ...). */
public final class PayloadReaderFactory {
    public final int flags;
    public final Object closedCaptionFormats;
    public final int readerFlags;

    public PayloadReaderFactory(int flags, Object closedCaptionFormats, int readerFlags) {
        this.flags = flags;
        this.closedCaptionFormats = closedCaptionFormats;
        this.readerFlags = readerFlags;
    }
}
