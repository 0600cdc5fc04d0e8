package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Stand-in for androidx.core's IconCompat (an AAR): the icon of a Person or a shortcut. mType is
 * TYPE_BITMAP 1, TYPE_ADAPTIVE_BITMAP 5, TYPE_URI 4 or TYPE_URI_ADAPTIVE_BITMAP 6.
 */
public class IconCompat {
    public int mType = -1;
    public Object mObj1;

    public static IconCompat createWithBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new IllegalArgumentException("Bitmap must not be null.");
        }
        IconCompat icon = new IconCompat();
        icon.mType = 1;
        icon.mObj1 = bitmap;
        return icon;
    }

    public static IconCompat createWithAdaptiveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new IllegalArgumentException("Bitmap must not be null.");
        }
        IconCompat icon = new IconCompat();
        icon.mType = 5;
        icon.mObj1 = bitmap;
        return icon;
    }

    /** The stream of a uri icon, or null when it cannot be opened. */
    public InputStream getUriInputStream(Context context) {
        if (mType != 4 && mType != 6) {
            // A non-uri icon gives null; androidx throws IllegalStateException here.
            return null;
        }
        Uri uri = Uri.parse(String.valueOf(mObj1));
        try {
            // Every uri goes to the content resolver; androidx opens one with neither a content
            // nor a file scheme as a plain file path.
            return context.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    public Icon toIcon() {
        switch (mType) {
            case 1:
                return Icon.createWithBitmap((Bitmap) mObj1);
            case 5:
                return Icon.createWithAdaptiveBitmap((Bitmap) mObj1);
            case 4:
                return Icon.createWithContentUri(String.valueOf(mObj1));
            case 6:
                return Icon.createWithAdaptiveBitmapContentUri(String.valueOf(mObj1));
            default:
                throw new IllegalArgumentException("Unknown type " + mType);
        }
    }
}
