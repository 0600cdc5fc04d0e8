package unnamed;

/** Stand-in for the unidentified library callback made for a StartableSession. */
public class StartCallback {
    public StartCallback(StartableSession session) {
    }
}
