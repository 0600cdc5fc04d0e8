/*
 * The constructor demuxes the whole file up front. It builds one decoder for the color frames and,
 * when alpha exists, a second one for the alpha frames, both from the same codec config. readFrame
 * drains decoded images into the shared PlaneCopier through a callback, reads out the RGBA and
 * steps a circular index. stop releases the decoders once. Both methods are synchronized on the
 * instance, so a read never overlaps a stop.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

/**
 * One open video_frames stream: a WebM video decoded frame by frame into RGBA, with the alpha
 * pictures that transparent VP8/VP9 video carries (opaque without them). Each read gives the
 * next frame; after the last frame it starts again from the first, as a looping animation does.
 * Only one call uses a stream at a time (they run on one executor).
 */
public final class SessionStopper {
    public final int id;
    public final PlaneCopier copier;
    public final int frameCount;
    private final CodecWrapper color;
    private final CodecWrapper alpha;
    /**
     * Per-frame times copied from the demuxed samples, indexed like the frames.
     */
    private final long[] timestamps;
    /**
     * Index of the frame the next read reports; after frameCount - 1 it wraps to 0.
     */
    private int next;
    private boolean stopped;

    public SessionStopper(int id, String path) throws IOException {
        WebmDemuxer webm = WebmDemuxer.read(path);
        // Empty or sizeless video is rejected before any decoder exists, so this path has nothing
        // to release.
        if (webm.frames.isEmpty() || webm.width <= 0 || webm.height <= 0) {
            throw new IOException("no video frames");
        }
        this.id = id;
        this.frameCount = webm.frames.size();
        this.timestamps = new long[this.frameCount];
        for (int i = 0; i < this.frameCount; i++) {
            this.timestamps[i] = webm.samples.get(i).timestamp;
        }
        CodecConfig config = new CodecConfig(webm.mimeType, webm.width, webm.height, webm.samples, null);
        this.copier = new PlaneCopier(webm.width, webm.height);
        this.color = new CodecWrapper(config, webm.frames);
        CodecWrapper alphaDecoder = null;
        if (webm.hasAlpha()) {
            try {
                alphaDecoder = new CodecWrapper(config, webm.alphaFrames);
            } catch (IOException | RuntimeException e) {
                this.color.release();
                // If the alpha decoder cannot be built, the color decoder is released before
                // rethrowing. No instance is returned, so stop() can never run for it.
                throw e;
            }
        }
        this.alpha = alphaDecoder;
    }

    /** The next frame: width, height, timeMs (its time in the file) and rgba. */
    public synchronized HashMap<String, Object> readFrame() {
        if (this.stopped) {
            throw new IllegalStateException("stream closed");
        }
        this.color.drainOutputImages(new CallbackFunction(this, 9, this.alpha));
        HashMap<String, Object> frame = new HashMap<>();
        frame.put("width", this.copier.width);
        frame.put("height", this.copier.height);
        // timeMs comes from the index, not from the decoded image, so it advances in step with the
        // reads.
        frame.put("timeMs", this.timestamps[this.next]);
        frame.put("rgba", this.copier.toRgba());
        // Example: with 3 frames, successive reads report indices 0, 1, 2, 0, 1 and so on.
        this.next = (this.next + 1) % this.frameCount;
        return frame;
    }

    public synchronized void stop() {
        if (this.stopped) {
            return;
        }
        // Marked stopped first, so later reads throw and a second stop returns early.
        this.stopped = true;
        this.color.release();
        if (this.alpha != null) {
            this.alpha.release();
        }
    }
}
