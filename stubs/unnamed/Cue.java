package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/** Stand-in for media3 Cue (its full constructor) and its Builder. */
public class Cue {
    public final float line;

    public Cue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float line,
            int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size,
            float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees, int zIndex) {
        // Keeps only line and drops every other argument, while media3's Cue stores each one as a
        // field.
        this.line = line;
    }

    /** Stand-in for media3 Cue.Builder. */
    public static class Builder {
        public CharSequence text;
        public float line;
        public int lineType;
        public int lineAnchor;
        public float position;
        public int textSizeType;
        public float textSize;
        public float size;
        public int verticalType;

        public Cue build() {
            return new Cue(text, null, null, null, line, lineType, lineAnchor, position, Integer.MIN_VALUE, textSizeType, textSize, size,
                    -3.4028235E38f, false, -16777216, verticalType, 0.0f, 0);
        }
    }
}
