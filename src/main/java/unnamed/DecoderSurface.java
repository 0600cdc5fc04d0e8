/*
 * Hands frames from a decoder to GL through a flag-and-wait handshake: onFrameAvailable, on the
 * private looper thread, sets frameAvailable under frameLock and wakes waiters, and updateFrame
 * waits for it, clears it, then latches the frame. Latching happens outside the lock on the
 * caller's thread, so updateFrame must be called where the texture's GL context is current.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

/**
 * The decoder's output: a SurfaceTexture on the renderer's external texture and a Surface on it.
 * Frame-available callbacks arrive on an own thread; updateFrame waits for the next frame, latches
 * it into the texture (on the caller's GL thread) and returns its transform.
 */
public final class DecoderSurface implements SurfaceTexture.OnFrameAvailableListener {
    private static final long FRAME_TIMEOUT_MS = 2500;

    public final HandlerThread handlerThread;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;
    private final Object frameLock = new Object();
    private boolean frameAvailable;

    public DecoderSurface(int textureId) {
        handlerThread = new HandlerThread("DecoderSurface");
        handlerThread.start();
        surfaceTexture = new SurfaceTexture(textureId);
        // The callbacks get their own looper, so they still arrive while the GL thread is blocked
        // in updateFrame.
        surfaceTexture.setOnFrameAvailableListener(this, new Handler(handlerThread.getLooper()));
        surface = new Surface(surfaceTexture);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        synchronized (frameLock) {
            frameAvailable = true;
            frameLock.notifyAll();
        }
    }

    public void updateFrame(float[] transform) throws InterruptedException {
        synchronized (frameLock) {
            // The deadline is fixed once, so a spurious wakeup shortens the remaining wait instead
            // of restarting it; e.g. woken after 1000 ms, the next wait is 1500 ms.
            long deadline = System.currentTimeMillis() + FRAME_TIMEOUT_MS;
            while (!frameAvailable) {
                long wait = deadline - System.currentTimeMillis();
                if (wait <= 0) {
                    throw new IllegalStateException("frame wait timed out");
                }
                frameLock.wait(wait);
            }
            frameAvailable = false;
        }
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(transform);
    }
}
