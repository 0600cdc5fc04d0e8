/*
 * Collects one frame's sample planes into int arrays sized for width x height and converts them to
 * RGBA. copyPlane reads any Image plane through its row and pixel strides, and alpha fills the
 * alpha array from a picture's luma plane. toRgba pairs each luma sample with the chroma sample
 * that covers its 2x2 block.
 */
package unnamed;

import android.graphics.Rect;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * The planes of one decoded frame (I420 plus alpha, one int a sample): Y and alpha at full size,
 * U and V at half size rounded up. toRgba() turns them into RGBA bytes (BT.601, limited range).
 */
public final class PlaneCopier {
    public final int width;
    public final int height;
    public final int[] yBuffer;
    public final int[] uBuffer;
    public final int[] vBuffer;
    public final int[] alphaBuffer;

    public PlaneCopier(int width, int height) {
        this.width = width;
        this.height = height;
        // Half size rounded up: a 5x3 frame has 3x2 = 6 chroma samples.
        int chroma = ((width + 1) / 2) * ((height + 1) / 2);
        this.yBuffer = new int[width * height];
        this.uBuffer = new int[chroma];
        this.vBuffer = new int[chroma];
        this.alphaBuffer = new int[width * height];
    }

    /** Copies a w x h region of the plane, starting at (left, top), row by row into dest. */
    public void copyPlane(Image.Plane plane, int left, int top, int w, int h, int[] dest) {
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        // The row count is limited so dest is never written past its end; a w of 0 is treated as 1
        // to avoid dividing by zero.
        int rows = Math.min(h, dest.length / Math.max(w, 1));
        for (int row = 0; row < rows; row++) {
            // Each row starts rowStride bytes after the previous one and samples sit pixelStride
            // apart, so a plane with stride 2 is read every other byte; rows in dest are packed w
            // wide.
            int from = (top + row) * rowStride + left * pixelStride;
            int to = row * w;
            for (int col = 0; col < w; col++) {
                int index = from + col * pixelStride;
                // A sample past the buffer's limit reads as 0, and & 0xff turns the signed byte
                // into the range 0..255.
                dest[to + col] = index < buffer.limit() ? buffer.get(index) & 0xff : 0;
            }
        }
    }

    /** Takes the alpha of the frame from the luma plane of the alpha picture. */
    public void alpha(Image image) {
        Rect crop = image.getCropRect();
        // The crop is clamped to the arrays' size, so a larger alpha picture cannot overflow them.
        copyPlane(image.getPlanes()[0], crop.left, crop.top, Math.min(crop.width(), this.width), Math.min(crop.height(), this.height), this.alphaBuffer);
    }

    public byte[] toRgba() {
        byte[] rgba = new byte[this.width * this.height * 4];
        int chromaWidth = (this.width + 1) / 2;
        for (int row = 0; row < this.height; row++) {
            for (int col = 0; col < this.width; col++) {
                int i = row * this.width + col;
                // Each 2x2 block shares one chroma sample; for example, pixel (row 3, col 5) uses
                // chroma index 1 * chromaWidth + 2.
                int c = (row / 2) * chromaWidth + col / 2;
                // Limited range: luma 16 maps to 0 and luma 235 to about 255 (1.164 * 219).
                float y = 1.164f * (this.yBuffer[i] - 16);
                int u = this.uBuffer[c] - 128;
                int v = this.vBuffer[c] - 128;
                rgba[i * 4] = clamp(y + 1.596f * v);
                rgba[i * 4 + 1] = clamp(y - 0.813f * v - 0.391f * u);
                rgba[i * 4 + 2] = clamp(y + 2.018f * u);
                rgba[i * 4 + 3] = (byte) this.alphaBuffer[i];
            }
        }
        return rgba;
    }

    private static byte clamp(float value) {
        // Rounds the value and holds it to 0..255 before the cast, so values above 127 become
        // negative bytes with the same bit pattern.
        return (byte) Math.max(0, Math.min(255, Math.round(value)));
    }
}
