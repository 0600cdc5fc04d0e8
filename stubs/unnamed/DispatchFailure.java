package unnamed;

/**
 * Stands in for kotlinx-coroutines 1.9's DispatchException (the served 1.7.3 has none): a failure
 * of CoroutineDispatcher.dispatch, carrying the dispatcher's own exception as cause.
 */
public class DispatchFailure extends Exception {
    /**
     * A plain field: getCause() stays null, unlike the library exception's.
     */
    public Throwable cause;
}
