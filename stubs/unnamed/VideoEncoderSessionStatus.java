package unnamed;

/** Stand-in for CameraX VideoEncoderSession.VideoEncoderState. */
public enum VideoEncoderSessionStatus {
    NOT_INITIALIZED,
    INITIALIZING,
    PENDING_RELEASE,
    READY,
    RELEASED
}
