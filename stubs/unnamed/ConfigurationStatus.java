package unnamed;

/** Stand-in for CameraX AudioSource.InternalState. */
public enum ConfigurationStatus {
    CONFIGURED,
    STARTED,
    RELEASED
}
