/*
 * Handles camera device state for a VideoNoteRecorder. On open it stores the device and starts a
 * capture session whose output is a preview surface made from the texture. On disconnect or error
 * it closes the device and clears the recorder's reference. Failures reach errorCallback through
 * the recorder's main handler, while session callbacks run on its GL handler.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import java.util.List;

public final class RecorderCameraCallback extends CameraDevice.StateCallback {
    public final VideoNoteRecorder recorder;
    public final SurfaceTexture texture;
    public final SuccessListener sessionCallback;
    public final Transformer errorCallback;

    public RecorderCameraCallback(VideoNoteRecorder videoNoteRecorder, SurfaceTexture surfaceTexture, SuccessListener successListener, Transformer transformer) {
        this.recorder = videoNoteRecorder;
        this.texture = surfaceTexture;
        this.sessionCallback = successListener;
        this.errorCallback = transformer;
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        cameraDevice.getClass();
        cameraDevice.close();
        // Clearing the field leaves the recorder holding no closed device.
        this.recorder.cameraDevice = null;
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int error) {
        cameraDevice.getClass();
        cameraDevice.close();
        VideoNoteRecorder videoNoteRecorder = this.recorder;
        videoNoteRecorder.cameraDevice = null;
        // Unlike a disconnect, an error is also reported, posted to the main thread with the
        // camera's error code.
        videoNoteRecorder.mainHandler.post(new FailureTask(this.errorCallback, error, 9));
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        cameraDevice.getClass();
        VideoNoteRecorder videoNoteRecorder = this.recorder;
        videoNoteRecorder.cameraDevice = cameraDevice;
        try {
            // The surface is kept on the recorder and is the session's only output.
            videoNoteRecorder.previewSurface = new Surface(this.texture);
            List listOf = ArraysKt.listOf(videoNoteRecorder.previewSurface);
            CaptureSessionCallback captureSessionCallback = new CaptureSessionCallback(videoNoteRecorder, this.sessionCallback, this.errorCallback);
            Handler handler = videoNoteRecorder.glHandler;
            cameraDevice.createCaptureSession(listOf, captureSessionCallback, handler);
        } catch (Exception e) {
            Log.e("VideoNoteRecorder", "startCaptureSession failed", e);
            videoNoteRecorder.mainHandler.post(new FailureTask(this.errorCallback, 14, e));
        }
    }
}
