package unnamed;

/** Stand-in for an observer kept in an ObserverRegistry. */
public interface Observer {
}
