package unnamed;

/** Stand-in for media3's Id3Frame: the frame id, and the hook that copies a frame into metadata. */
public abstract class Frame {
    public final String id;

    public Frame(String id) {
        this.id = id;
    }

    // Frames that carry no media metadata write nothing.
    public void writeTo(FrameWriter frameWriter) {
    }
}
