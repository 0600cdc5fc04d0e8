package org.webrtc;

/** Stand-in for WebRTC's RtpSender: only the native sender pointer that CallbackFrameTransformer reads. */
public class RtpSender {
    private final long nativeRtpSender;

    public RtpSender(long nativeRtpSender) {
        this.nativeRtpSender = nativeRtpSender;
    }

    long getNativeRtpSender() {
        return nativeRtpSender;
    }
}
