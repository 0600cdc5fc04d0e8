package unnamed;

/** Stand-in for pigeon-generated error of camera_android_camerax. */
public class CameraChannelError extends Throwable {
    public final String code;
    public final Object details;

    public CameraChannelError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
