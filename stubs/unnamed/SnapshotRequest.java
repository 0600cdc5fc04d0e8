package unnamed;

/** Stand-in for CameraX DefaultSurfaceProcessor.PendingSnapshot. */
public class SnapshotRequest {
    public SnapshotRequest(int jpegQuality, int rotationDegrees, ResultFuture completer) {
    }
}
