package org.webrtc;

/** Stand-in for WebRTC's RtpReceiver: only the native receiver pointer that CallbackFrameTransformer reads. */
public class RtpReceiver {
    private long nativeRtpReceiver;

    long getNativeRtpReceiver() {
        // Always 0, because nothing sets it.
        return nativeRtpReceiver;
    }
}
