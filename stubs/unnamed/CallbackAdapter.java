package unnamed;

/** Stand-in for media3 MediaCodecAdapter.OnBufferAvailableListener. */
public interface CallbackAdapter {
    void onInputBufferAvailable();

    void onOutputBufferAvailable();
}
