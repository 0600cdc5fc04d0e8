package unnamed;

/** Stand-in for the executor CameraX AudioStream callbacks run on. */
public interface AudioStreamRouteCallback {
}
