/*
 * Sets up EGL in the constructor in strict order: get the default display, initialize it, choose
 * one config with 8-bit RGBA, GLES 2 and EGL_RECORDABLE_ANDROID, then create a context on it; any
 * failing step throws. createWindowSurface and makeCurrent then use that display, config and
 * context, and release tears them down and resets the fields, so a second release does nothing.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

/**
 * The app's EGL helper: one display, one GLES 2 context and a recordable config, so window surfaces
 * made from it can feed a MediaCodec input surface as well as a SurfaceTexture.
 */
public final class EglCore {
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    public final int flags;
    public EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    public EGLContext context = EGL14.EGL_NO_CONTEXT;
    public EGLConfig config;

    public EglCore(int flags) {
        this.flags = flags;
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (display == EGL14.EGL_NO_DISPLAY) {
            throw new IllegalStateException("unable to get EGL14 display");
        }
        int[] version = new int[2];
        // Major and minor version go into version[0] and version[1]; on failure the display is
        // reset, so release will not terminate a display that never started.
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            display = EGL14.EGL_NO_DISPLAY;
            throw new IllegalStateException("unable to initialize EGL14");
        }
        int[] attributes = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL_RECORDABLE_ANDROID, 1,
                EGL14.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Only one config is asked for; count 0 means nothing matched even though the call itself
        // succeeded.
        if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, configs.length, count, 0) || count[0] == 0) {
            throw new IllegalStateException("unable to find a recordable GLES2 EGL config");
        }
        config = configs[0];
        int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
        // eglGetError is read right after the call, so the error is tied to this operation.
        checkError("eglCreateContext");
        if (context == null || context == EGL14.EGL_NO_CONTEXT) {
            throw new IllegalStateException("eglCreateContext failed");
        }
    }

    /** Accepts a Surface or a SurfaceTexture. */
    public EGLSurface createWindowSurface(Object surface) {
        if (!(surface instanceof Surface) && !(surface instanceof SurfaceTexture)) {
            throw new IllegalArgumentException("invalid surface: " + surface);
        }
        int[] attributes = {EGL14.EGL_NONE};
        // The attribute list holds only EGL_NONE; the surface's size comes from the native window.
        EGLSurface eglSurface = EGL14.eglCreateWindowSurface(display, config, surface, attributes, 0);
        checkError("eglCreateWindowSurface");
        if (eglSurface == null) {
            throw new IllegalStateException("surface was null");
        }
        return eglSurface;
    }

    public void makeCurrent(EGLSurface surface) {
        // The same surface is bound for drawing and for reading.
        if (!EGL14.eglMakeCurrent(display, surface, surface, context)) {
            throw new IllegalStateException("eglMakeCurrent failed");
        }
    }

    public void release() {
        if (display != EGL14.EGL_NO_DISPLAY) {
            // The context is unbound before it is destroyed, and eglReleaseThread frees this
            // thread's EGL state before the display is terminated.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(display);
        }
        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
        config = null;
    }

    private static void checkError(String operation) {
        int error = EGL14.eglGetError();
        if (error != EGL14.EGL_SUCCESS) {
            throw new IllegalStateException(operation + ": EGL error 0x" + Integer.toHexString(error));
        }
    }
}
