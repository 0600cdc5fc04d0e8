package unnamed;

/** Stand-in for the unidentified library object that SafeRunnable kind 3 stops. */
public interface Stoppable {
    void stop();
}
