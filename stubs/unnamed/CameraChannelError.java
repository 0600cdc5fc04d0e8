package unnamed;

/** Stand-in for pigeon-generated error of camera_android_camerax. */
public class CameraChannelError extends Throwable {
    public CameraChannelError(String code, String message, Object details) {
        // Code and details are dropped, whereas pigeon's FlutterError keeps both as fields.
        super(message);
    }
}
