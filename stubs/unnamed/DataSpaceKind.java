package unnamed;

/** Stand-in for CameraX VideoEncoderDataSpace constants. */
public final class DataSpaceKind {
    public static final DataSpaceKind DEFAULT = new DataSpaceKind(0, 0, 0);
    public static final DataSpaceKind LEGACY = new DataSpaceKind(1, 1, 1);

    /**
     * All three values are dropped; CameraX's VideoEncoderDataSpace keeps them.
     */
    public DataSpaceKind(int standard, int transfer, int range) {
    }
}
