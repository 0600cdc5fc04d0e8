package unnamed;

/** Stand-in for CameraX SurfaceRequest. */
public class SurfaceRequestHolder {
    public DynamicRangeInfo dynamicRange = new DynamicRangeInfo();
    public final java.util.concurrent.CompletableFuture<Object> completion = new java.util.concurrent.CompletableFuture<>();
    public android.util.Size size;
    public android.util.Range frameRate;
}
