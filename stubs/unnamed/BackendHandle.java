package unnamed;

/** Stand-in for datatransport TransportBackend as the registry returns it. */
public interface BackendHandle {
}
