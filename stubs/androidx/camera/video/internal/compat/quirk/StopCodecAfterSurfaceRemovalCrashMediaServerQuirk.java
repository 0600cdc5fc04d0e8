package androidx.camera.video.internal.compat.quirk;

/** Stand-in for CameraX StopCodecAfterSurfaceRemovalCrashMediaServerQuirk (a quirk marker). */
public class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {
}
