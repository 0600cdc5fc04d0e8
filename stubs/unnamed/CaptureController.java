package unnamed;

/** Stand-in for the CameraX capture controller: its session state and error callback. */
public class CaptureController {
    public Object session;

    public void onError(CaptureError error) {
    }
}
