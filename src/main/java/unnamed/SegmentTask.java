/*
 * Handles a segment request in one pass. It checks the buffer size, wraps the bytes in a Bitmap
 * and asks the segmenter shared through SegmentWorker for per-pixel confidences. It then writes a
 * copy of the input with scaled alpha. Every path answers the result once, from whichever thread
 * runs the task.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * subject_segment "segment": cuts the subject out of an RGBA image (width x height, 4 bytes a
 * pixel). Answers the same-sized RGBA bytes with every pixel's alpha scaled by its foreground
 * confidence, or null when no pixel is at least half sure to be foreground. Input of the wrong
 * size answers "bad_input", a segmenter failure "segment_failed".
 */
public final class SegmentTask implements Runnable {
    public final MethodResultWrapper result;
    public final byte[] rgba;
    public final int width;
    public final int height;

    public SegmentTask(MethodResultWrapper result, byte[] rgba, int width, int height) {
        this.result = result;
        this.rgba = rgba;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        // Example: a 2x3 image needs exactly 24 bytes. Zero or negative sizes are rejected before
        // the product is compared.
        if (this.width <= 0 || this.height <= 0 || this.rgba.length != this.width * this.height * 4) {
            this.result.error("bad_input", "expected " + this.width + "x" + this.height + " RGBA bytes", null);
            return;
        }
        float[] confidence;
        try {
            // ARGB_8888 keeps its pixels as R, G, B, A bytes, the order the caller sends.
            Bitmap bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(this.rgba));
            confidence = SegmentWorker.segmenter().foregroundConfidence(bitmap);
            bitmap.recycle();
        } catch (RuntimeException e) {
            this.result.error("segment_failed", e.getMessage(), null);
            return;
        }
        boolean found = false;
        // The cutout is a copy, so the caller's rgba array keeps its original alpha.
        byte[] cutout = this.rgba.clone();
        for (int i = 0; i < confidence.length; i++) {
            // Confidences are clamped to 0..1, so the scaled alpha stays within 0..255.
            float c = Math.max(0f, Math.min(1f, confidence[i]));
            if (c >= 0.5f) {
                found = true;
            }
            int alpha = cutout[i * 4 + 3] & 0xff;
            // Example: alpha 200 at confidence 0.3 becomes round(60.0) = 60; at 0.5 it becomes 100
            // and marks a subject as found.
            cutout[i * 4 + 3] = (byte) Math.round(alpha * c);
        }
        this.result.success(found ? cutout : null);
    }
}
