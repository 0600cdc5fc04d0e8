package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for CameraX's ImageUtil.createBitmapFromImageProxy. Camera frames are not part of this
 * build: the CapturedImage stand-in carries no pixel data, so no image can be turned into a bitmap.
 */
public final class BitmapCodec {
    private BitmapCodec() {
    }

    public static Bitmap toBitmap(CapturedImage image) {
        throw new UnsupportedOperationException("Camera image data is not available");
    }
}
