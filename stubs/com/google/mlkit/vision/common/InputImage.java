package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for ML Kit's InputImage: an image file that could be opened and decoded. */
public class InputImage {
    private InputImage(int width, int height) {
    }

    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            // Reads the bounds only, then drops them; ML Kit decodes the whole bitmap.
            BitmapFactory.decodeStream(in, null, options);
        }
        return new InputImage(options.outWidth, options.outHeight);
    }
}
