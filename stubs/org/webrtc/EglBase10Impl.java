package org.webrtc;

/** Stand-in for WebRTC EglBase10Impl; EglConnection.b is its release lambda body. */
public class EglBase10Impl {
    public static class EglConnection implements EglBase.EglConnection {
        public int refCount = 1;

        public static void b(EglConnection connection) {
            connection.release();
        }

        @Override
        public void release() {
            // Only counts down; WebRTC frees the EGL context at zero.
            refCount--;
        }
    }
}
