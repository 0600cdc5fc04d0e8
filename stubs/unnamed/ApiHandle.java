package unnamed;

/**
 * Stand-in for camera_android_camerax's pigeon API of FocusMeteringActionBuilder: the registrar's
 * codec factory.
 */
public class ApiHandle {
    public interface CodecFactory {
        MessageCodec create();
    }

    public CodecFactory codecFactory;
}
