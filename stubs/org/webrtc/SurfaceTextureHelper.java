package org.webrtc;

import android.graphics.SurfaceTexture;

/**
 * Stand-in for WebRTC's SurfaceTextureHelper. d(helper, texture) is its frame-available listener
 * body; nothing here reads a pending frame, so it has nothing to do.
 */
public class SurfaceTextureHelper {
    public static void d(SurfaceTextureHelper helper, SurfaceTexture surfaceTexture) {
    }
}
