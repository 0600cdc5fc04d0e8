package unnamed;

import android.util.Size;

/** Stand-in for CameraX's SizeUtil. */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static int area(Size size) {
        return size.getWidth() * size.getHeight();
    }
}
