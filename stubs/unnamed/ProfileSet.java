package unnamed;

/** Stand-in for CameraX VideoValidatedEncoderProfilesProxy. */
public class ProfileSet {
}
