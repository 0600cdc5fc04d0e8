package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for CameraX CameraInternal (release). */
public interface CameraHandle {
    ListenableFuture<Void> release();
}
