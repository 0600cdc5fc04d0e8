package unnamed;

/** Stand-in for the unidentified library result that a SessionOwner creates. */
public class SessionResult {
}
