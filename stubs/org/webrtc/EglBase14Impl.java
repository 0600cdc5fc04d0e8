package org.webrtc;

/** Stand-in for WebRTC EglBase14Impl; EglConnection.a is its release lambda body. */
public class EglBase14Impl {
    public static class EglConnection implements EglBase.EglConnection {
        public int refCount = 1;

        public static void a(EglConnection connection) {
            connection.release();
        }

        @Override
        public void release() {
            // Only counts down; WebRTC frees the EGL context at zero.
            refCount--;
        }
    }
}
