package unnamed;

/** Stand-in for datatransport BackendRegistry. */
public interface j32 {
}
