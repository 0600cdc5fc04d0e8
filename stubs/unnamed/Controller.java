package unnamed;

/** Stand-in for the unidentified library controller that is told when a session has started. */
public interface Controller {
    void onStarted(StartCallback callback);
}
