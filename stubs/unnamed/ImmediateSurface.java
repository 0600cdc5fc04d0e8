package unnamed;

import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.SettableFuture;

/** Stand-in for CameraX ImmediateSurface (a = close, e = termination future). */
public class ImmediateSurface {
    public final SettableFuture<Void> e = SettableFuture.create();

    public ImmediateSurface(Surface surface, Size size, int format) {
    }

    public void a() {
        e.set(null);
    }
}
