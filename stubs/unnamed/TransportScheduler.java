package unnamed;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/** Stand-in for datatransport DefaultScheduler: backend registry and the guard it runs work under. */
public class TransportScheduler {
    public static final Logger logger = Logger.getLogger("TransportScheduler");

    public final Backends backends = new Backends();
    /**
     * Runs tasks inline on the caller's thread, not on the library's injected Executor.
     */
    public Executor executor = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    /** BackendRegistry.get(name). */
    public static class Backends {
        public final HashMap<String, BackendHandle> byName = new HashMap<>();

        public BackendHandle find(String name) {
            return byName.get(name);
        }
    }
}
