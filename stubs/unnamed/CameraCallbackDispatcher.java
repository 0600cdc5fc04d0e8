package unnamed;

/** Stand-in for an unidentified camera event dispatcher (settings / codec). */
public class CameraCallbackDispatcher {
    public Object lastRequest;
    public Object lastValue;

    public void dispatchSettings(Object request, CameraSettings settings) {
        lastRequest = request;
        lastValue = settings;
    }

    public void dispatchCodec(Object request, Object codec) {
        lastRequest = request;
        lastValue = codec;
    }
}
