package org.webrtc;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for WebRTC EglRenderer: the render-thread lambda bodies that remove a frame or render
 * listener (f, b) and release the renderer (h).
 */
public class EglRenderer {
    public interface FrameListener {
    }

    public interface RenderListener {
    }

    public final ArrayList<Object> frameListeners = new ArrayList<>();
    public final ArrayList<Object> renderListeners = new ArrayList<>();

    public static void f(EglRenderer renderer, CountDownLatch latch, FrameListener listener) {
        renderer.frameListeners.remove(listener);
        latch.countDown();
    }

    public static void b(EglRenderer renderer, CountDownLatch latch, RenderListener listener) {
        renderer.renderListeners.remove(listener);
        latch.countDown();
    }

    public static void h(EglRenderer renderer) {
        // Only the listener lists are cleared; WebRTC's release also frees the drawer and the EGL
        // base.
        renderer.frameListeners.clear();
        renderer.renderListeners.clear();
    }
}
