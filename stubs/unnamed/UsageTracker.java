package unnamed;

/** Stand-in for CameraX camera2-pipe's UseCaseCameraControl: reset, and the request control it follows. */
public interface UsageTracker {
    void reset();

    void track(UsageEvent requestControl);
}
