/*
 * Handles photo quality requests from Dart. onMethodCall checks the method and the path, then runs
 * analyze on the single worker thread and answers from there. analyze first reads only the file's
 * bounds, decodes a power-of-two subsample, scales it down to at most 512 on its long side,
 * converts it to grey and computes both scores.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * The photo_quality channel: "analyze" {path} rates a photo on PhotoQualitySupport's thread and
 * answers {width, height, sharpness, brightness}: width and height of the image file; sharpness,
 * the variance of the Laplacian of its grey levels (0 to 255) on a copy at most 512 pixels on its
 * long side, low for a blurred photo; brightness, the mean grey level from 0 (black) to 1 (white).
 * An image that cannot be decoded answers error("decode_failed").
 */
public final class PhotoQualityChannelHandler implements MethodCallHandler {
    private static final int MAX_SIDE = 512;

    public final int kind;

    public PhotoQualityChannelHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        if (!call.method.equals("analyze")) {
            result.notImplemented();
            return;
        }
        String path = call.argument("path");
        if (path == null) {
            result.error("bad_args", "path is required", null);
            return;
        }
        // The answer is sent from the worker thread; a decode failure is reported with its own
        // error code, separate from a missing path.
        PhotoQualitySupport.executor.execute(() -> {
            Map<String, Object> quality = analyze(path);
            if (quality == null) {
                result.error("decode_failed", "Cannot decode " + path, null);
            } else {
                result.success(quality);
            }
        });
    }

    static Map<String, Object> analyze(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // A file that cannot be read as an image leaves the bounds at zero or below, so analyze
        // returns null.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2;
        options.inSampleSize = sample;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) return null;
        int longSide = Math.max(decoded.getWidth(), decoded.getHeight());
        Bitmap bitmap = decoded;
        // The subsample can still exceed 512; in the example, 1000 gives a scale of 0.512 and a
        // 512x384 copy, and each side is kept at least 1.
        if (longSide > MAX_SIDE) {
            float scale = MAX_SIDE / (float) longSide;
            bitmap = Bitmap.createScaledBitmap(decoded, Math.max(1, Math.round(decoded.getWidth() * scale)),
                    Math.max(1, Math.round(decoded.getHeight() * scale)), true);
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        double[] grey = new double[w * h];
        double sum = 0;
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Applies the BT.601 luma weights to the red, green and blue bytes; alpha is ignored.
            grey[i] = 0.299 * ((p >> 16) & 0xff) + 0.587 * ((p >> 8) & 0xff) + 0.114 * (p & 0xff);
            sum += grey[i];
        }
        // The 4-neighbour Laplacian over the inner pixels; an image thinner than 3 pixels has none.
        double lapSum = 0;
        double lapSquares = 0;
        int count = 0;
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                int i = y * w + x;
                double lap = grey[i - 1] + grey[i + 1] + grey[i - w] + grey[i + w] - 4 * grey[i];
                lapSum += lap;
                lapSquares += lap * lap;
                count++;
            }
        }
        // Sharpness is the variance, computed as the mean of the squares minus the squared mean;
        // when count is 0, both the mean and sharpness fall back to 0.
        double mean = count == 0 ? 0 : lapSum / count;
        Map<String, Object> quality = new HashMap<>();
        // Width and height are the file's full size from the bounds pass, not the size of the
        // downscaled copy.
        quality.put("width", bounds.outWidth);
        quality.put("height", bounds.outHeight);
        quality.put("sharpness", count == 0 ? 0.0 : lapSquares / count - mean * mean);
        quality.put("brightness", sum / pixels.length / 255.0);
        // The scaled copy is recycled only when it is a separate bitmap, so decoded is never
        // recycled twice.
        if (bitmap != decoded) bitmap.recycle();
        decoded.recycle();
        return quality;
    }
}
