package unnamed;

/** Stand-in for coroutine bridge callback (onReady). */
public interface CompletionCallback {
    void onReady();
}
