/*
 * Keeps only flags; media3 also keeps caption formats.
 */
package unnamed;

/** Stands in for media3's DefaultTsPayloadReaderFactory(flags, closedCaptionFormats (a list), ...). */
public final class PayloadReaderFactory {
    public final int flags;

    public PayloadReaderFactory(int flags, Object closedCaptionFormats, int readerFlags) {
        this.flags = flags;
    }
}
