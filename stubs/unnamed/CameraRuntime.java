package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for CameraX CameraX instance (scheduler, rotationTracker, repository, executor). */
public class CameraRuntime {
    public Scheduler scheduler = new Scheduler();
    public kotlin.Lazy rotationTracker;
    public CameraRegistry repository = new CameraRegistry();
    public Executor executor;

    /** The CameraX scheduler thread holder. */
    public static class Scheduler {
        public void stop() {
        }
    }
}
