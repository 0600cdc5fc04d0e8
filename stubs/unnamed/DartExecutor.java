package unnamed;

import java.util.List;

/** Stand-in for Flutter's DartExecutor: its messenger, and the entrypoint that Dart was started at. */
public class DartExecutor {
    public final BinaryMessenger binaryMessenger = new BinaryMessenger();
    public DartEntrypoint entrypoint;

    /** Records the entrypoint; no Dart runs here. */
    public void executeDartEntrypoint(DartEntrypoint entrypoint, List<String> arguments) {
        // A second call throws here; Flutter's DartExecutor only logs a warning and returns.
        if (this.entrypoint != null) throw new IllegalStateException("Dart is already running");
        this.entrypoint = entrypoint;
    }
}
