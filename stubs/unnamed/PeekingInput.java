package unnamed;

/**
 * Stand-in for media3's DefaultExtractorInput: peeks that may stop at the end of input, and the
 * peek offset from the read position.
 */
public abstract class PeekingInput implements ExtractorInput {
    public int peekOffset;

    public abstract boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    public abstract boolean advancePeekPosition(int length, boolean allowEndOfInput);
}
