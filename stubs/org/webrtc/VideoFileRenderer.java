package org.webrtc;

/**
 * Stand-in for WebRTC's VideoFileRenderer. b is the body it posts on release; WebRTC's native
 * code is not part of this build, so nothing is open to release.
 */
public class VideoFileRenderer {
    public static void b(VideoFileRenderer renderer) {
    }
}
