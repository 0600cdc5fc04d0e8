package unnamed;

/** Stand-in for kotlin Result.Failure(Throwable). */
public class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
