package unnamed;

/** Stand-in for an unidentified camera helper: unwraps a capture request holder. */
public class CameraUtils {
    public static Object unwrap(CaptureRequestHolder holder) {
        return holder == null ? null : holder.request;
    }
}
