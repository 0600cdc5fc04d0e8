package unnamed;

/** Stand-in for CameraX VideoEncoderDataSpace constants. */
public final class DataSpaceKind {
    public static final DataSpaceKind DEFAULT = new DataSpaceKind(0, 0, 0);
    public static final DataSpaceKind LEGACY = new DataSpaceKind(1, 1, 1);

    public final int standard;
    public final int transfer;
    public final int range;

    public DataSpaceKind(int standard, int transfer, int range) {
        this.standard = standard;
        this.transfer = transfer;
        this.range = range;
    }
}
