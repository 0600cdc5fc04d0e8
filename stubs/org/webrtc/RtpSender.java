package org.webrtc;

/** Stand-in for WebRTC's RtpSender: only the native sender pointer that CallbackFrameTransformer reads. */
public class RtpSender {
    private long nativeRtpSender;

    long getNativeRtpSender() {
        // Always 0, because nothing sets it.
        return nativeRtpSender;
    }
}
