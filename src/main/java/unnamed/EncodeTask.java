/*
 * Runs as one job: decode, pick the WebP format by API level, compress into output, and answer
 * exactly once, with an error on either failure or with null on success. The bitmap is recycled in
 * finally, whether compression worked or not.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * sticker_webp "encode": decodes the image at input and writes it to output as WebP (lossy,
 * quality 90, transparency kept), then answers null. An input that is no image answers
 * "decode_failed", a write failure "encode_failed".
 */
public final class EncodeTask implements Runnable {
    public final int kind;
    public final String input;
    public final String output;
    public final MethodResultWrapper result;

    public EncodeTask(String input, String output, MethodResultWrapper result, int kind) {
        this.kind = kind;
        this.input = input;
        this.output = output;
        this.result = result;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void run() {
        Bitmap bitmap = BitmapFactory.decodeFile(this.input);
        if (bitmap == null) {
            this.result.error("decode_failed", "cannot decode " + this.input, null);
            return;
        }
        // From API 30 (R) the explicit lossy format is used; older versions only have the
        // deprecated WEBP constant.
        Bitmap.CompressFormat format = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP;
        try (FileOutputStream out = new FileOutputStream(this.output)) {
            // A false return from compress becomes an IOException, so both failure paths share the
            // encode_failed answer.
            if (!bitmap.compress(format, 90, out)) {
                throw new IOException("WebP encoding failed");
            }
        } catch (IOException e) {
            this.result.error("encode_failed", e.getMessage(), null);
            return;
        } finally {
            bitmap.recycle();
        }
        this.result.success(null);
    }
}
