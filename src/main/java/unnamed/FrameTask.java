/*
 * Extracts evenly spaced JPEG thumbnails from one video file through MediaMetadataRetriever.
 * result reads the duration, computes one timestamp per slot, decodes the nearest sync frame at
 * each and compresses it. The retriever is always released, even when a step throws. A parse or
 * decode exception goes to the caller, which turns it into the call's error.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * video_join "frames": count thumbnails spread evenly over the video, each taken at the middle of
 * its share of the duration (the nearest sync frame) and returned as JPEG bytes, in time order.
 * Positions where the video has no frame are left out.
 */
public final class FrameTask implements SuccessListener {
    public final int kind;
    public final String path;
    public final int count;

    public FrameTask(String path, int count, int kind) {
        this.kind = kind;
        this.path = path;
        this.count = count;
    }

    @Override
    public Object result() {
        ArrayList<byte[]> frames = new ArrayList<>();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this.path);
            String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata duration is in milliseconds and getFrameAtTime wants microseconds. A
            // missing duration becomes 0, so every slot asks for time 0.
            long durationUs = durationText == null ? 0 : Long.parseLong(durationText) * 1000;
            for (int i = 0; i < this.count; i++) {
                // The middle of slot i is duration*(2i+1)/(2*count). With 10 s (10,000,000 µs) and
                // count 4, the slots give 1,250,000, 3,750,000, 6,250,000 and 8,750,000 µs.
                // Multiplying before dividing in long keeps precision. A count of 0 or less yields
                // an empty list.
                long timeUs = durationUs * (2L * i + 1) / (2L * this.count);
                Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame == null) {
                    continue;
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
                // The bitmap is recycled as soon as its JPEG bytes are written, so at most one
                // decoded frame is held at a time.
                frame.recycle();
                frames.add(out.toByteArray());
            }
        } finally {
            // Errors from release are swallowed, so the frames already collected are still
            // returned.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return frames;
    }
}
