package unnamed;

/** Stand-in for the unidentified library record of a video size and rotation at a time. */
public final class FrameSizeEntry {
    public final long time;
    public final int width;
    public final int height;
    public final int rotation;

    public FrameSizeEntry(long time, int width, int height, int rotation) {
        this.time = time;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }
}
