package io.flutter.embedding.engine;

/**
 * Stand-in for Flutter's FlutterJNI, the bridge to the native engine. The host engine runs no
 * frames: it counts the frames the app asks for while attached.
 */
public class FlutterJNI {
    public boolean attached = true;
    public int scheduledFrames;

    public boolean isAttached() {
        return attached;
    }

    public void scheduleFrame() {
        scheduledFrames++;
    }

    /**
     * The rate is ignored, where Flutter records it.
     */
    public void setRefreshRateFPS(float refreshRateFPS) {
    }
}
