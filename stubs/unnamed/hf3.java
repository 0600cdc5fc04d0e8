package unnamed;

/** Stand-in for CameraX CaptureConfig.Builder (g = build). */
public class hf3 {
    public Object g() {
        return new Object();
    }
}
