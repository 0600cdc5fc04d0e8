package androidx.camera.core;

import java.nio.ByteBuffer;

import unnamed.CapturedImage;
import unnamed.ImageReaderWrapper;

/**
 * Stand-in for CameraX's ImageProcessingUtil. Its YUV to RGB conversion runs in CameraX's native
 * library, which is not part of this build: the conversion fails and returns null, as CameraX does
 * when it cannot convert.
 */
public final class ImageProcessingUtil {
    private ImageProcessingUtil() {
    }

    public static CapturedImage convertYUVToRGB(CapturedImage image, ImageReaderWrapper reader, ByteBuffer buffer,
            int rotationDegrees, boolean onePixelShiftEnabled) {
        // Always null, even for images CameraX's native code would convert.
        return null;
    }
}
