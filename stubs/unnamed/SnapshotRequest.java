package unnamed;

/** Stand-in for CameraX DefaultSurfaceProcessor.PendingSnapshot. */
public class SnapshotRequest {
    public final int jpegQuality;
    public final int rotationDegrees;
    public final ResultFuture completer;

    public SnapshotRequest(int jpegQuality, int rotationDegrees, ResultFuture completer) {
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
        this.completer = completer;
    }
}
