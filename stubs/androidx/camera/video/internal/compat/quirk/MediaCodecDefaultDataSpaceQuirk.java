package androidx.camera.video.internal.compat.quirk;

/** Stand-in for CameraX MediaCodecDefaultDataSpaceQuirk (a quirk marker). */
public class MediaCodecDefaultDataSpaceQuirk {
}
