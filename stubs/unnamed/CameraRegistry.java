package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for CameraX CameraRepository (lock, cameras, deinitFuture, deinitCompleter, releasingCameras). */
public class CameraRegistry {
    public final Object lock = new Object();
    public final Map cameras = new HashMap();
    public ListenableFuture deinitFuture;
    public ResultFuture deinitCompleter;
    public final Set releasingCameras = new HashSet();
}
