/*
 * Routes SurfaceTexture frame-available callbacks to one of three behaviours chosen by kind,
 * casting target to the type that behaviour needs. Kind 0 marks a Flutter surface producer dirty
 * and schedules a frame. Kind 1 renders the camera texture into a preview EGL surface; when a
 * flash controller is present, it also renders into a recording surface with a presentation
 * timestamp and then drains the encoder. Any other kind hands the texture to
 * SurfaceTextureHelper.d.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import io.flutter.embedding.engine.FlutterJNI;

import org.webrtc.SurfaceTextureHelper;

public final class FrameAvailableDispatcher implements SurfaceTexture.OnFrameAvailableListener {
  /**
   * Picks the switch branch; target must have the type that branch casts to, or the cast throws
   * ClassCastException.
   */
  public final int kind;
  public final Object target;

  public FrameAvailableDispatcher(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    switch (kind) {
      case 0:
        SurfaceTextureState state = (SurfaceTextureState) target;
        FlutterJNI jni = state.jniHolder.jni;
        // Both checks must pass; otherwise the frame is ignored and nothing is marked dirty or
        // scheduled.
        if (!state.released && jni.isAttached()) {
          state.surfaceProducer.markDirty();
          jni.scheduleFrame();
        }
        break;
      case 1:
        VideoNoteRecorder recorder = (VideoNoteRecorder) target;
        SurfaceTexture cameraTexture = recorder.cameraTexture;
        // A missing texture, backend, processor or surface drops this frame without error.
        if (cameraTexture == null) {
          break;
        }

        EglCore renderer = recorder.backend;
        if (renderer == null) {
          break;
        }

        FrameProcessor frameProcessor = recorder.frameProcessor;
        if (frameProcessor == null) {
          break;
        }

        EGLSurface eglSurface = recorder.eglSurface;
        if (eglSurface == null) {
          break;
        }

        // =========================================================
        // 1) UPDATE TEXTURE AND COMPUTE MATRIX
        // =========================================================
        renderer.makeCurrent(eglSurface);
        // updateTexImage needs the EGL context that owns the texture to be current, so makeCurrent
        // must come first.
        cameraTexture.updateTexImage();

        float[] texMatrix = new float[16];
        cameraTexture.getTransformMatrix(texMatrix);

        // =========================================================
        // 2) RENDER FRAME TO PREVIEW SURFACE (eglSurface)
        // =========================================================
        int w = 480;
        // The viewport is fixed at 480 by 480 for both passes, whatever the surface size.
        int h = 480;

        GLES20.glViewport(0, 0, w, h);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        float correctZoomRatio = recorder.adjustAspect(texMatrix);
        // With an orientation of 90, the preview rotation is 90 for the front camera and (360 -
        // 90) % 360 = 270 for the back; the modulo turns 0 into 0 rather than 360.
        int displayOrientation = recorder.getDisplayOrientation();

        // the front camera keeps the orientation, the back camera uses its complement
        int previewRotation = recorder.frontFacing ? displayOrientation : (360 - displayOrientation) % 360;

        frameProcessor.process(
            recorder.textureId,
            texMatrix,
            correctZoomRatio,
            previewRotation
        );

        // swap buffers for preview
        EGL14.eglSwapBuffers((EGLDisplay) renderer.display, eglSurface);

        // =========================================================
        // 3) RENDER TO RECORDING SURFACE
        // =========================================================
        FlashController fc = recorder.flashController;
        if (fc != null) {
          // The recording pass reuses the texMatrix and textureId of the preview pass, so it draws
          // the same latched frame without calling updateTexImage again.
          EGLSurface encSurface = (EGLSurface) fc.recordSurface;

          renderer.makeCurrent(encSurface);
          GLES20.glViewport(0, 0, w, h);

          // With a rotationHint of 270, the front camera keeps 270 and the back camera gets 90.
          int encoderRotation = recorder.frontFacing ? fc.rotationHint : (360 - fc.rotationHint) % 360;

          correctZoomRatio = recorder.adjustAspect(texMatrix);

          frameProcessor.process(
              recorder.textureId,
              texMatrix,
              correctZoomRatio,
              encoderRotation
          );

          // presentation time relative to the recording start
          long pts = System.nanoTime() - fc.startNanos;
          // The timestamp applies to the next swap, so it has to be set before eglSwapBuffers
          // submits the frame.
          EGLExt.eglPresentationTimeANDROID((EGLDisplay) renderer.display, encSurface, pts);

          EGL14.eglSwapBuffers((EGLDisplay) renderer.display, encSurface);

          ((CodecWrapper) fc.codecWrapper).drainEncoder(false);
        }

        break;
      default:
      {
        // Every kind other than 0 and 1 lands here, and target must then be a
        // SurfaceTextureHelper.
        SurfaceTextureHelper.d((SurfaceTextureHelper) target, surfaceTexture);
      }
    }
  }
}
