package unnamed;

/** Stand-in for CameraX CameraEffect (TaskDispatcher 5; Effect is the video adjust effect). */
public class CameraEffect {
}
