package unnamed;

import java.util.List;

/** Stand-in for Flutter's DartExecutor: its messenger, and the entrypoint that Dart was started at. */
public class DartExecutor {
    public final BinaryMessenger q = new BinaryMessenger();
    public ke0 entrypoint;

    /** executeDartEntrypoint: records the entrypoint; no Dart runs here. */
    public void a(ke0 entrypoint, List<String> arguments) {
        if (this.entrypoint != null) throw new IllegalStateException("Dart is already running");
        this.entrypoint = entrypoint;
    }
}
