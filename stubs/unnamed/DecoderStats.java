package unnamed;

/** Stand-in for media3 DecoderCounters. */
public class DecoderStats {
    public int droppedBuffers;
    public int renderedBuffers;
}
