package unnamed;

import android.view.Surface;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for CameraX DualSurfaceProcessorNode AsyncFunction that creates the SurfaceOutput. */
public class SurfaceOutputFunction implements AsyncFunction<Surface, Object> {
    public final SurfaceEdge edge;

    public SurfaceOutputFunction(SurfaceEdge edge, SurfaceEdge.SettableSurface settable, int format, CameraInputInfo primary, CameraInputInfo secondary) {
        this.edge = edge;
    }

    @Override
    public ListenableFuture<Object> apply(Surface surface) {
        // Yields the Surface itself, not CameraX's SurfaceOutput around it.
        return Futures.immediateFuture(surface);
    }
}
