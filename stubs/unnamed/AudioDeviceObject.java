package unnamed;

/** Stand-in for CameraX AudioStreamImpl's AudioRecord as the routing helper takes it. */
public class AudioDeviceObject {
}
