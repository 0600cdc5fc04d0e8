package unnamed;

import android.hardware.camera2.CameraManager;

/** Stand-in for a library CameraManager.AvailabilityCallback (unregistered by MultiTask 1). */
public class CameraAvailabilityListener extends CameraManager.AvailabilityCallback {
}
