package unnamed;

import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/** Stand-in for CameraX SurfaceEdge (g.a resolution, c hasCameraTransform, b checkNotClosed, j hasConsumer, l settable surface). */
public class SurfaceEdge {
    public StreamSpec g = new StreamSpec();
    public boolean c;
    public boolean j;
    public SettableSurface l = new SettableSurface();

    /**
     * Checks nothing; CameraX's checkNotClosed throws IllegalStateException once the edge is
     * closed.
     */
    public void b() {
    }

    /** StreamSpec: a = resolution. */
    public static class StreamSpec {
        public Size a;
    }

    /** SurfaceEdge.SettableSurface: c = the surface future. */
    public static class SettableSurface {
        public final SettableFuture<Surface> surface = SettableFuture.create();

        public ListenableFuture<Surface> c() {
            return surface;
        }
    }
}
