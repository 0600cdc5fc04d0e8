package unnamed;

/** Stand-in for media3's DecoderOutputBuffer: a decoder output that is handed back when done. */
public abstract class BaseSampleQueue {
    public int count;
    public long lastUs;
    public boolean ended;

    public void reset() {
        this.count = 0;
        this.lastUs = 0;
        this.ended = false;
    }

    /** release: hands the buffer back to its owner. */
    public abstract void complete();
}
