package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/** Stand-in for media3 MediaCodecAdapter, with the methods its implementation overrides. */
public interface CodecApi {
    int pollOutputIndex();

    int dequeueOutput(MediaCodec.BufferInfo bufferInfo);

    MediaFormat getOutputFormat();

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void queueFrame(int index, FrameData frameData, long presentationTimeUs, int flags);

    void releaseOutputBuffer(int index);

    void releaseOutputBufferAtTime(int index, long renderTimeNs);

    void flush();

    void release();

    void setFrameRenderedListener(RenderListener listener, Handler handler);

    void setOutputSurface(Surface surface);

    void detachOutputSurface();

    void setParameters(Bundle parameters);

    void setVideoScalingMode(int mode);

    void subscribeVendorParameters(ArrayList names);

    void unsubscribeVendorParameters(ArrayList names);

    boolean setOutputCallback(CallbackAdapter callback);

    void runLocked(PendingAction action);
}
