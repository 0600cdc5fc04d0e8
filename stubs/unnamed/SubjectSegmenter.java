package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Plain stand-in for ML Kit subject segmentation (com.google.mlkit:subject-segmentation). The
 * model is not part of this build, so it finds no subject: every pixel gets foreground
 * confidence 0.
 */
public final class SubjectSegmenter {
    public SubjectSegmenter(Context context) {
    }

    /** Foreground confidence (0..1) of every pixel, row by row. */
    public float[] foregroundConfidence(Bitmap bitmap) {
        return new float[bitmap.getWidth() * bitmap.getHeight()];
    }
}
