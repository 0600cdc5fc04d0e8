/*
 * Drives a camera preview for video notes. start makes an EGL window surface on the caller's input
 * texture current, creates an external OES texture and a SurfaceTexture the camera writes into,
 * and then opens a camera. openCamera chooses the lens and a preview size, then opens the device
 * with a callback on the dedicated GL handler thread, which also receives frame-available events.
 * updateRepeatingRequest rebuilds the record request, including torch state, only once device,
 * session and surface are all set. start must run before openCamera, which refuses to proceed
 * before cameraTexture exists.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.WindowManager;

import com.mitedex.client.AppActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class VideoNoteRecorder {

    private static final String TAG = "VideoNoteRecorder";
    /**
     * Minimum short edge in pixels for a camera output size. It is also the side of the square
     * input buffer and of every fallback preview size.
     */
    private static final int MIN_OUTPUT_DIMENSION = 480;

    public final AppActivity activity;
    /**
     * Looper thread on which, through glHandler, camera open callbacks, frame-available events and
     * repeating-request results are delivered.
     */
    public final HandlerThread glThread;
    public final Handler glHandler;
    public final Handler mainHandler;

    public final SurfaceTexture inputTexture;
    public EglCore backend;
    public EGLSurface eglSurface;
    public FrameProcessor frameProcessor;
    public int textureId;

    public SurfaceTexture cameraTexture;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public Surface previewSurface;

    /**
     * Square 480 default until openCamera replaces it with the chosen camera size; the aspectRatio
     * default of 1 matches it.
     */
    public Size previewSize = new Size(480, 480);
    public volatile Integer deviceOrientation;
    public volatile boolean frontFacing;
    public boolean flashAvailable;
    public volatile boolean flashRequested;
    public FlashController flashController;
    public float aspectRatio = 1f;
    public final RecorderListener listener;

    public VideoNoteRecorder(AppActivity activity, SurfaceTexture inputTexture) {
        this.activity = activity;
        this.inputTexture = inputTexture;
        glThread = new HandlerThread("VideoNoteGL");
        // The thread must be started first, because getLooper returns null for a thread that is
        // not alive, and glHandler needs that looper.
        glThread.start();
        glHandler = new Handler(glThread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());
        listener = new RecorderListener(this, activity, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public final void start(SuccessListener onSuccess, final Transformer onFailure) throws CameraAccessException {
        backend = new EglCore(26);

        eglSurface = backend.createWindowSurface(inputTexture);
        // makeCurrent binds the context to the calling thread, so the GL texture calls below must
        // run on that same thread.
        backend.makeCurrent(eglSurface);

        frameProcessor = new FrameProcessor();

        // External OES texture with linear filtering, clamped to edge.
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        textureId = textures[0];

        // The camera writes frames into textureId through this SurfaceTexture, and each new frame
        // triggers the dispatcher on glHandler's thread.
        cameraTexture = new SurfaceTexture(textureId);
        cameraTexture.setOnFrameAvailableListener(new FrameAvailableDispatcher(1, this), glHandler);
        // The output buffer stays fixed at 480x480 whatever camera size openCamera chooses below.
        inputTexture.setDefaultBufferSize(MIN_OUTPUT_DIMENSION, MIN_OUTPUT_DIMENSION);

        openCamera(true, onSuccess, onFailure);
    }

    public final void openCamera(boolean wantsFront, final SuccessListener onSuccess, final Transformer onFailure)
            throws CameraAccessException {
        // Needs the texture created by start; otherwise it reports "Camera not open" and returns
        // without opening anything.
        if (cameraTexture == null) {
            MethodChannelDispatcher.throwIllegalState("Camera not open");
            return;
        }

        final SurfaceTexture texture = cameraTexture;
        CameraManager manager = (CameraManager) activity.getSystemService("camera");
        int targetFacing = wantsFront ? CameraMetadata.LENS_FACING_FRONT : CameraMetadata.LENS_FACING_BACK;
        String chosenCameraId = null;
        String[] cameraIds = manager.getCameraIdList();
        // Takes the first id, in getCameraIdList order, whose LENS_FACING equals the wanted
        // facing. Ids that report no facing are skipped.
        for (String candidateId : cameraIds) {
            CameraCharacteristics chars = manager.getCameraCharacteristics(candidateId);
            Integer facing = chars.get(CameraCharacteristics.LENS_FACING);
            if (facing != null && facing == targetFacing) {
                chosenCameraId = candidateId;
                break;
            }
        }

        // If no camera faces the wanted way, the first listed camera is used, so the opened lens
        // can differ from wantsFront.
        if (chosenCameraId == null) {
            String[] allIds = manager.getCameraIdList();
            chosenCameraId = allIds.length == 0 ? null : allIds[0];
        }

        if (chosenCameraId == null) {
            MethodChannelDispatcher.throwIllegalState("No camera available");
            return;
        }

        CameraCharacteristics chars = manager.getCameraCharacteristics(chosenCameraId);
        Integer lensFacing = chars.get(CameraCharacteristics.LENS_FACING);
        // frontFacing comes from the camera actually chosen, not from wantsFront, so the torch
        // check in updateRepeatingRequest reflects the real lens. A missing FLASH_INFO_AVAILABLE
        // counts as no flash.
        frontFacing = lensFacing != null && lensFacing == CameraMetadata.LENS_FACING_FRONT;
        flashAvailable = Intrinsics.areEqual(chars.get(CameraCharacteristics.FLASH_INFO_AVAILABLE), Boolean.TRUE);
        StreamConfigurationMap streamMap = chars.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size chosenSize = null;
        if (streamMap != null) {
            Size[] allOutputSizes = streamMap.getOutputSizes(SurfaceTexture.class);
            if (allOutputSizes != null) {
                // Smallest area among sizes whose short edge is at least the minimum.
                ArrayList largeEnough = new ArrayList();
                for (Size s : allOutputSizes) {
                    int shortEdge = Math.min(s.getWidth(), s.getHeight());
                    if (shortEdge >= MIN_OUTPUT_DIMENSION) {
                        largeEnough.add(s);
                    }
                }

                // Areas are computed as long, so width times height cannot overflow int. For
                // example, with 1920x1080, 640x480 and 320x240 the short edges are 1080, 480 and
                // 240. The first two qualify, with areas 2073600 and 307200, so 640x480 wins. The
                // strict comparison keeps the earlier size on ties.
                Iterator it = largeEnough.iterator();
                if (!it.hasNext()) {
                    chosenSize = null;
                } else {
                    Object smallest = it.next();
                    if (it.hasNext()) {
                        Size s = (Size) smallest;
                        long area = (long) s.getWidth() * s.getHeight();
                        do {
                            Object candidate = it.next();
                            Size cs = (Size) candidate;
                            long candidateArea = (long) cs.getWidth() * cs.getHeight();
                            if (area > candidateArea) {
                                area = candidateArea;
                                smallest = candidate;
                            }
                        } while (it.hasNext());
                    }
                    chosenSize = (Size) smallest;
                }

                // Otherwise fall back to the size with the largest short edge.
                if (chosenSize == null && allOutputSizes.length != 0) {
                    Size largest = allOutputSizes[0];
                    int lastIndex = allOutputSizes.length - 1;
                    // For example, with only 320x240 and 176x144 the short edges are 240 and 144,
                    // so 320x240 is chosen. On equal short edges the earlier size stays.
                    if (lastIndex != 0) {
                        int bestShortEdge = Math.min(largest.getWidth(), largest.getHeight());
                        if (1 <= lastIndex) {
                            int i = 1;
                            while (true) {
                                Size candidateSize = allOutputSizes[i];
                                int shortEdgeCandidate = Math.min(candidateSize.getWidth(), candidateSize.getHeight());
                                if (bestShortEdge < shortEdgeCandidate) {
                                    largest = candidateSize;
                                    bestShortEdge = shortEdgeCandidate;
                                }
                                if (i == lastIndex) break;
                                i++;
                            }
                        }
                    }
                    chosenSize = largest;
                }

                // Reached only when the map returns an empty size array; it gets the same 480x480
                // fallback used when the size list or the map is missing.
                if (chosenSize == null) {
                    chosenSize = new Size(MIN_OUTPUT_DIMENSION, MIN_OUTPUT_DIMENSION);
                }
            } else {
                chosenSize = new Size(MIN_OUTPUT_DIMENSION, MIN_OUTPUT_DIMENSION);
            }
        } else {
            chosenSize = new Size(MIN_OUTPUT_DIMENSION, MIN_OUTPUT_DIMENSION);
        }

        previewSize = chosenSize;
        // For example, 640x480 gives about 1.3333, which adjustAspect inverts to 0.75 when the
        // transform is rotated.
        aspectRatio = (float) previewSize.getWidth() / (float) previewSize.getHeight();
        // Camera frames fill the texture at the chosen size, while inputTexture keeps its 480x480
        // buffer.
        texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());

        // The callback receives the texture and both listeners, and it runs on glHandler's thread.
        manager.openCamera(chosenCameraId, new RecorderCameraCallback(this, texture, onSuccess, onFailure), glHandler);
    }

    public final void updateRepeatingRequest() {
        // Returns without effect until cameraDevice, captureSession and previewSurface are all
        // set, so calling it before the session is ready is a no-op.
        CameraDevice device = cameraDevice;
        if (device == null) return;

        CameraCaptureSession session = captureSession;
        if (session == null) return;

        Surface surface = previewSurface;
        if (surface == null) return;

        CaptureRequest.Builder builder;
        try {
            // A fresh request is built on every call, so every setting the stream needs must be
            // applied below.
            builder = device.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
        } catch (CameraAccessException error) {
            // Propagates the checked exception without declaring it.
            throw sneakyThrow(error);
        }
        builder.addTarget(surface);
        builder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
        // Torch only when requested, available, on a back camera and with a controller present.
        boolean flashAllowed = flashRequested && flashAvailable && !frontFacing && flashController != null;
        builder.set(CaptureRequest.FLASH_MODE, flashAllowed ? CameraMetadata.FLASH_MODE_TORCH : CameraMetadata.FLASH_MODE_OFF);
        try {
            // Failures here, such as an IllegalStateException from a closed session, are logged
            // and not rethrown, unlike a failure in createCaptureRequest.
            session.setRepeatingRequest(builder.build(), null, glHandler);
        } catch (Exception error) {
            Log.w(TAG, "setRepeatingRequest failed", error);
        }
    }

    // Inverts the aspect ratio when the transform matrix is rotated by a quarter turn.
    public final float adjustAspect(float[] matrix) {
        // In the 4x4 column-major transform, entries 0 and 5 are the x and y scale; when both are
        // near zero, the axes are swapped. For example, aspectRatio 1.3333 returns 0.75.
        if (Math.abs(matrix[0]) < 0.01f && Math.abs(matrix[5]) < 0.01f) {
            return 1f / aspectRatio;
        }
        return aspectRatio;
    }

    public final int getDisplayOrientation() {
        // Maps ROTATION_0, 90, 180 and 270 to 0, 90, 180 and 270 degrees, then takes 360 minus
        // that, modulo 360. So 90 gives 270, 270 gives 90, and 0 gives 0 because 360 % 360 is 0.
        int rotation = ((WindowManager) activity.getSystemService("window")).getDefaultDisplay().getRotation();
        return (360 - (rotation != Surface.ROTATION_90 ? rotation != Surface.ROTATION_180
                ? rotation != Surface.ROTATION_270 ? 0 : 270 : 180 : 90)) % 360;
    }

    /**
     * The cast to T is erased at runtime, so the original checked exception is thrown unchanged.
     * At the call site T is inferred as RuntimeException, so no throws clause is needed, and the
     * return type lets callers write throw to end the branch.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
