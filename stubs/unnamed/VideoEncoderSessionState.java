package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's VideoEncoderSession: the executors it runs on, its status, and the
 * completer of the future that tells when it is released.
 */
public class VideoEncoderSessionState {
    public Object status;
    public Object resultFuture;
    public Object surfaceRequest;
    public CompleterFuture releasedFuture;
    public ResultFuture readyToReleaseCompleter;
    public CompleterFuture readyToReleaseFuture;
    public Executor sequentialExecutor;

    /**
     * Keeps no executor; status starts null, not CameraX's NOT_INITIALIZED.
     */
    public VideoEncoderSessionState(Executor executor, Executor callbackExecutor, Executor cameraExecutor) {
    }
}
