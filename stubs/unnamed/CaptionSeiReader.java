package unnamed;

/** Stand-in for media3 CeaUtil (consume). */
public final class CaptionSeiReader {
    /**
     * Does nothing, whereas media3 CeaUtil.consume writes caption samples to the outputs.
     */
    public static void consume(long presentationTimeUs, ParsedBytes seiBuffer, Object[] outputs) {
    }
}
