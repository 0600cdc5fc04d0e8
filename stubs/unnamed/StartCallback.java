package unnamed;

/** Stand-in for the unidentified library callback made for a StartableSession. */
public class StartCallback {
    public final StartableSession session;

    public StartCallback(StartableSession session) {
        this.session = session;
    }
}
