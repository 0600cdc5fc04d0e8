package unnamed;

import android.hardware.camera2.CameraManager;

/** Stand-in for a library holder of the CameraManager. */
public class CameraHolder {
    public CameraManager manager;
}
