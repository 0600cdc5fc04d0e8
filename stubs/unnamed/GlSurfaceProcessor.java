package unnamed;

import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

/** Stand-in for CameraX DefaultSurfaceProcessor: its renderer and its pending snapshots. */
public class GlSurfaceProcessor {
    public final TextureRenderer renderer = new TextureRenderer();
    public final ArrayList<SnapshotRequest> pendingSnapshots = new ArrayList<>();

    /** Runs the task, or onFailure when it cannot run. */
    public void executeSafely(Runnable task, Runnable onFailure) {
        try {
            task.run();
        } catch (RejectedExecutionException e) {
            onFailure.run();
        }
    }
}
