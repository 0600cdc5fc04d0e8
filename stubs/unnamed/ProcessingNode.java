package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.concurrent.Executor;

/** Stand-in for CameraX ProcessingNode (d In, e..l operations, m, n). */
public class ProcessingNode {
    public CaptureNode.Out d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;
    public Object m;
    public boolean n;

    /**
     * Both arguments are dropped, unlike CameraX, which keeps the executor for its work.
     */
    public ProcessingNode(Executor executor, CameraCharacteristics characteristics) {
    }
}
