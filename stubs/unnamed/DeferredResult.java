package unnamed;

/** Stand-in for kotlinx CompletableDeferred (complete). */
public class DeferredResult {
    public boolean complete(Object value) {
        return true;
    }
}
