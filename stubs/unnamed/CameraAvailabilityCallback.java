package unnamed;

import android.hardware.camera2.CameraManager;

/** Stand-in for a library CameraManager.AvailabilityCallback (unregistered by MultiTask 2 and 3). */
public class CameraAvailabilityCallback extends CameraManager.AvailabilityCallback {
}
