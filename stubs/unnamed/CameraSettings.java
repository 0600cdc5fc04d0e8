package unnamed;

/** Stand-in for unidentified camera settings. */
public class CameraSettings {
}
