package androidx.camera.camera2.compat.quirk;

import android.util.Size;

import unnamed.SurfaceKind;

/**
 * Stand-in for CameraX's ExtraCroppingQuirk. e is getVerifiedResolution: the size verified for a
 * surface type on the affected devices. No such device is here, so there is none.
 */
public class ExtraCroppingQuirk {
    public static Size e(SurfaceKind configType) {
        // Always null for every configType, where CameraX returns a verified size on the devices
        // it lists.
        return null;
    }
}
