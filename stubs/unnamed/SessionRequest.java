package unnamed;

/** Stand-in for the unidentified library request that SessionTask hands to its owner. */
public abstract class SessionRequest {
    public SessionConfig config;

    public abstract void post(RequestUpdate update, boolean replace);
}
