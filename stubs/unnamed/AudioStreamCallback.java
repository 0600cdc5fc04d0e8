package unnamed;

/** Stand-in for CameraX AudioStream.AudioStreamCallback. */
public interface AudioStreamCallback {
}
