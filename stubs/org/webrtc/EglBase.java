package org.webrtc;

/** Stand-in for WebRTC EglBase: its reference-counted EglConnection. */
public interface EglBase {
    interface EglConnection {
        void release();
    }
}
