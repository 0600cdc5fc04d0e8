package unnamed;

/** Stand-in for media3 MediaCodecAdapter.OnFrameRenderedListener. */
public interface RenderListener {
    void onFrameRendered(Object codec, long presentationTimeUs, long nanoTime);
}
