package unnamed;

/** Stand-in for datatransport WorkScheduler. */
public interface WorkScheduler {
}
