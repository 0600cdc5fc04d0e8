package unnamed;

/** Stand-in for datatransport BackendRegistry. */
public interface BackendRegistry {
}
