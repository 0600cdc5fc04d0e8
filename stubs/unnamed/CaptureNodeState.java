package unnamed;

/** Stand-in for CameraX CaptureNode (Kotlin k5 in ImagePipeline; a, b primary reader, c secondary reader, d Out, e In, f no-metadata reader; currentRequest, onImageReady, onCaptureError). */
public class CaptureNodeState {
    public Object a;
    public SafeCloseImageReaderProxy b;
    public SafeCloseImageReaderProxy c;
    public CaptureNode.Out d;
    public CaptureNode.In e;
    public ImageSource f;
    public Object currentRequest;

    public void onImageReady(CapturedImage image) {
    }

    public void onCaptureError(RequestFailure failure) {
    }
}
