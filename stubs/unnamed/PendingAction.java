package unnamed;

/** Stand-in for the media3 action run under the adapter's callback lock. */
public interface PendingAction {
    void run();
}
