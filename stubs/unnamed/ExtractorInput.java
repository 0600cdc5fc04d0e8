package unnamed;

/** Stand-in for media3's ExtractorInput: the bytes an extractor reads and peeks at. */
public interface ExtractorInput {
    int read(byte[] target, int offset, int length);

    void peekFully(byte[] target, int offset, int length);

    void advancePeekPosition(int length);

    void resetPeekPosition();

    long getLength();
}
