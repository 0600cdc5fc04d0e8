package unnamed;

/** Stand-in for the unidentified library configuration of a SessionRequest. */
public class SessionConfig {
}
