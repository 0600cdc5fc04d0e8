package unnamed;

/** Stand-in for CameraX camera2-pipe's UseCaseCameraRequestControl. */
public class UsageEvent {
}
