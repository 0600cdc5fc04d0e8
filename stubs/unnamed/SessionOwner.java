package unnamed;

/**
 * Stand-in for the unidentified library owner of the requests that SessionTask runs: the active
 * request, its controller and the readiness callback.
 */
public abstract class SessionOwner {
    public interface Controller {
        void reset();
    }

    public interface ReadyCallback {
        void onReady();
    }

    public SessionRequest activeRequest;
    public boolean released;
    public Controller controller;
    public ReadyCallback callback;
    public boolean pendingCallback;

    public abstract boolean isRunning();

    public abstract SessionResult createResult();

    public abstract void handle(SessionRequest request);
}
