package unnamed;

/** Stand-in for CameraX SurfaceProcessorNode: its surface processor. */
public class ProcessorNode {
    public Object processor;
}
