package unnamed;

/** Stand-in for the unidentified library session whose controller SafeRunnable's last kind starts. */
public class StartableSession {
    public Object session;
}
