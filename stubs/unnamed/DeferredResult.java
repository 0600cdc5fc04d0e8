package unnamed;

/** Stand-in for kotlinx CompletableDeferred (complete). */
public class DeferredResult {
    public volatile Object value;

    public boolean complete(Object value) {
        this.value = value;
        return true;
    }
}
