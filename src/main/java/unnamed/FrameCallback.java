/*
 * Receives a reset signal, and each frame's data together with its bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface FrameCallback {
    void onReset();
    void onFrame(FrameData frame, Bitmap bitmap);
}
