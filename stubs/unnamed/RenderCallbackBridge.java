package unnamed;

import android.media.MediaCodec;

/** Stand-in for media3's bridge from MediaCodec.OnFrameRenderedListener to its own listener. */
public class RenderCallbackBridge implements MediaCodec.OnFrameRenderedListener {
    public final Object adapter;
    public final RenderListener listener;

    public RenderCallbackBridge(Object adapter, RenderListener listener, int kind) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        listener.onFrameRendered(adapter, presentationTimeUs, nanoTime);
    }
}
