package unnamed;

/** Stand-in for the unidentified library update that SessionTask posts to a request. */
public final class RequestUpdate {
    public final SessionConfig config;
    public final SessionResult result;

    public RequestUpdate(SessionConfig config, SessionResult result) {
        this.config = config;
        this.result = result;
    }
}
