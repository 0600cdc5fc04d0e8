package unnamed;

import android.media.MediaCodec;

/**
 * Stand-in for CameraX's EncoderImpl (video/audio encoder), with the members its input buffers and
 * posted tasks read.
 */
public class Callback2 {
    public boolean usesRawTimestamps;
    public long timestampOffsetUs;
    public EncoderState state = EncoderState.CONFIGURED;
    public String tag = "Encoder";
    public Object codec;
    public MediaCodec mediaCodec;
    public boolean released;
    public boolean stopNow;
    public boolean pendingFlush;

    public long adjustTimestamp(long presentationTimeUs) {
        return presentationTimeUs - timestampOffsetUs;
    }

    public void setState(EncoderState state) {
        this.state = state;
    }

    public void stopCodec() {
        if (mediaCodec != null) {
            mediaCodec.stop();
        }
    }

    public void start() {
        // Only records STARTED, whereas CameraX's EncoderImpl also starts its MediaCodec when
        // leaving CONFIGURED.
        setState(EncoderState.STARTED);
    }

    public void pause() {
        setState(EncoderState.PAUSED);
    }

    public void release() {
        if (mediaCodec != null) {
            mediaCodec.release();
        }
        setState(EncoderState.RELEASED);
    }
}
