package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;

/**
 * Stand-in for media3 MediaCodecBufferEnqueuer (the synchronous one): queues input straight into
 * the codec.
 */
public class CodecDelegate {
    public MediaCodec codec;

    public void start() {
    }

    public void queueInputBuffer(int index, int size, long presentationTimeUs, int flags) {
        codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    public void queueFrame(int index, FrameData frameData, long presentationTimeUs, int flags) {
        codec.queueInputBuffer(index, 0, 0, presentationTimeUs, flags);
    }

    public void flush() {
    }

    public void shutdown() {
    }

    public void checkPendingError() {
    }

    public void setParameters(Bundle parameters) {
        codec.setParameters(parameters);
    }
}
