package unnamed;

/** Stand-in for the pigeon instance manager's finalization listener; api is its InstanceManagerApi. */
public class FinalizationListener {
    public Object api;
}
