package org.webrtc;

import android.graphics.SurfaceTexture;

/**
 * Stand-in for WebRTC's SurfaceTextureHelper. d(helper, texture) is its frame-available listener
 * body: it notes that a texture frame is pending.
 */
public class SurfaceTextureHelper {
    public boolean hasPendingTexture;

    public static void d(SurfaceTextureHelper helper, SurfaceTexture surfaceTexture) {
        helper.hasPendingTexture = true;
    }
}
