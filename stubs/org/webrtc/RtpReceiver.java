package org.webrtc;

/** Stand-in for WebRTC's RtpReceiver: only the native receiver pointer that CallbackFrameTransformer reads. */
public class RtpReceiver {
    private final long nativeRtpReceiver;

    public RtpReceiver(long nativeRtpReceiver) {
        this.nativeRtpReceiver = nativeRtpReceiver;
    }

    long getNativeRtpReceiver() {
        return nativeRtpReceiver;
    }
}
