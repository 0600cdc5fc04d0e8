package unnamed;

/** Stand-in for datatransport BatchedLogRequest. */
public class BatchedRequest {
}
