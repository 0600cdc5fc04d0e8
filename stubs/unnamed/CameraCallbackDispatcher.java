package unnamed;

/** Stand-in for an unidentified camera event dispatcher (settings / codec). */
public class CameraCallbackDispatcher {
    public void dispatchSettings(Object request, CameraSettings settings) {
    }

    public void dispatchCodec(Object request, Object codec) {
    }
}
