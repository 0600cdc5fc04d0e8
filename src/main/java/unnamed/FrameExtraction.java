/*
 * run fetches the frame with a MediaMetadataRetriever, released in finally, builds a four-point
 * mapping from the source quad to the output rectangle, draws the frame and the optional overlay
 * onto a new ARGB bitmap, writes it as JPEG at quality 90 and returns a map. A missing frame
 * throws; a missing or undecodable overlay is skipped.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;

/**
 * The "frame" job: takes the frame closest to atUs, maps the optional crop corners (x,y pairs in
 * 0..1, in the order top-left, top-right, bottom-left, bottom-right, as the transcode uses them)
 * onto an upright rectangle, scales so the longer side is at most maxSide, draws the optional
 * overlay image over the whole frame and writes a JPEG. Answers path, width and height.
 */
public final class FrameExtraction implements MediaOperation {
    public final String path;
    public final long atUs;
    public final int maxSide;
    public final String output;
    public final List corners;
    public final String overlay;

    public FrameExtraction(String path, long atUs, int maxSide, String output, List corners, String overlay) {
        this.path = path;
        this.atUs = atUs;
        this.maxSide = maxSide;
        this.output = output;
        this.corners = corners;
        this.overlay = overlay;
    }

    @Override
    public Object run() throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap frame;
        try {
            retriever.setDataSource(path);
            frame = retriever.getFrameAtTime(atUs, MediaMetadataRetriever.OPTION_CLOSEST);
        } finally {
            retriever.release();
        }
        if (frame == null) {
            throw new IllegalStateException("no frame at " + atUs);
        }

        int srcW = frame.getWidth();
        int srcH = frame.getHeight();
        float[] src;
        float outW;
        float outH;
        // Fewer than eight numbers means no crop: the whole frame is used.
        if (corners != null && corners.size() >= 8) {
            float[] c = new float[8];
            for (int i = 0; i < 8; i++) {
                // Even indices are x and scale by the width, odd ones are y and scale by the
                // height; e.g. 0.5 at index 0 on a 1920-wide frame gives 960.
                c[i] = ((Number) corners.get(i)).floatValue() * (i % 2 == 0 ? srcW : srcH);
            }
            // top-left, top-right, bottom-right, bottom-left
            src = new float[]{c[0], c[1], c[2], c[3], c[6], c[7], c[4], c[5]};
            // The output width is the top edge's length and the height is the left edge's length;
            // e.g. corners (0,0) and (300,400) give 500.
            outW = (float) Math.hypot(c[2] - c[0], c[3] - c[1]);
            outH = (float) Math.hypot(c[4] - c[0], c[5] - c[1]);
        } else {
            src = new float[]{0, 0, srcW, 0, srcW, srcH, 0, srcH};
            outW = srcW;
            outH = srcH;
        }
        // Only shrinks, never enlarges: maxSide 1000 on a 2000x1500 quad gives 0.5 and 1000x750; a
        // maxSide of 0 or less keeps the size.
        float scale = maxSide > 0 ? Math.min(1f, maxSide / Math.max(outW, outH)) : 1f;
        int width = Math.max(1, Math.round(outW * scale));
        int height = Math.max(1, Math.round(outH * scale));

        Matrix matrix = new Matrix();
        float[] dst = {0, 0, width, 0, width, height, 0, height};
        // Four point pairs give a full perspective mapping, so a slanted quad is straightened.
        matrix.setPolyToPoly(src, 0, dst, 0, 4);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(frame, matrix, paint);
        if (overlay != null) {
            Bitmap overlayBitmap = BitmapFactory.decodeFile(overlay);
            if (overlayBitmap != null) {
                // A null source rect stretches the whole overlay onto the output, whatever its
                // aspect ratio.
                canvas.drawBitmap(overlayBitmap, null, new Rect(0, 0, width, height), paint);
                overlayBitmap.recycle();
            }
        }
        frame.recycle();

        try (FileOutputStream out = new FileOutputStream(output)) {
            result.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        result.recycle();

        HashMap<String, Object> reply = new HashMap<>();
        reply.put("path", output);
        reply.put("width", width);
        reply.put("height", height);
        return reply;
    }
}
