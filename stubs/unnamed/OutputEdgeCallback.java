package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/** Stand-in for CameraX DualSurfaceProcessorNode FutureCallback. */
public class OutputEdgeCallback implements FutureCallback<Object> {
    public final SurfaceEdge edge;

    public OutputEdgeCallback(Object node, SurfaceEdge edge, int tag, boolean flag) {
        this.edge = edge;
    }

    /**
     * onSuccess does nothing with the output here, unlike CameraX, which hands the new
     * SurfaceOutput to the surface processor.
     */
    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
        Logger3.debug("DualSurfaceProcessorNode", "Failed to create SurfaceOutput: " + t);
    }
}
