package unnamed;

/** Stand-in for the CameraX stream-use-case support checker. */
public class SupportChecker {
    public CharacteristicsSource source;
}
