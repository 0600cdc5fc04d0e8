package unnamed;

/** Stand-in for CameraX DefaultSurfaceProcessor's snapshot task (kind 1): queues the snapshot. */
public class ProcessorTask implements Runnable {
    public final GlSurfaceProcessor processor;
    public final SnapshotRequest request;

    public ProcessorTask(GlSurfaceProcessor processor, int kind, SnapshotRequest request) {
        this.processor = processor;
        this.request = request;
    }

    @Override
    public void run() {
        processor.pendingSnapshots.add(request);
    }
}
