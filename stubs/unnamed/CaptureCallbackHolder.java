package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/** Stand-in for camera plugin holder of a CameraCaptureSession.CaptureCallback. */
public class CaptureCallbackHolder {
    public CameraCaptureSession.CaptureCallback callback;
}
