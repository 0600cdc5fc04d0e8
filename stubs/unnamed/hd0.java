package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/** Stand-in for media3 Cue (its full constructor). */
public class hd0 {
    public final float line;

    public hd0(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float line,
            int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size,
            float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees, int zIndex) {
        this.line = line;
    }
}
