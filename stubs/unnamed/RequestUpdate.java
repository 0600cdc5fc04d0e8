package unnamed;

/** Stand-in for the unidentified library update that SessionTask posts to a request. */
public final class RequestUpdate {
    public RequestUpdate(SessionConfig config, SessionResult result) {
    }
}
