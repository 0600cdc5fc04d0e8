package unnamed;

/** Stand-in for the unidentified library record of a video size and rotation at a time; callers only build it, so it keeps nothing. */
public final class FrameSizeEntry {
    public FrameSizeEntry(long time, int width, int height, int rotation) {
    }
}
