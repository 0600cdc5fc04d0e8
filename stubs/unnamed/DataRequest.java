package unnamed;

/** Stand-in for the request type that DataPredicate.canHandle is asked about. */
public class DataRequest {
}
