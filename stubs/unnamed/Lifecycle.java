package unnamed;

/** Stand-in for an unidentified lifecycle owner stopped from a posted task. */
public interface Lifecycle {
    void onStop();
}
