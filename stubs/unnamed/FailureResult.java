package unnamed;

/** Stand-in for kotlin Result.Failure(Throwable). */
public class FailureResult {
    public FailureResult(Throwable exception) {
    }
}
