package unnamed;

import io.flutter.embedding.engine.FlutterJNI;

/**
 * Stand-in for Flutter's FlutterRenderer.SurfaceTextureRegistryEntry: a texture registered with the
 * engine, the renderer's JNI bridge, and the texture wrapper (nothing here reads its dirty mark).
 */
public class SurfaceTextureState {
    public boolean released;
    public JniHolder jniHolder = new JniHolder();
    public SurfaceProducer surfaceProducer = new SurfaceProducer();
    /** The texture id the engine knows the entry by (SurfaceTextureEntry.id()). */
    public long id;
    /** The listener a TextureSurface leaves on the entry. */
    public TextureSurfaceListener listener;

    /** SurfaceTextureEntry.release: unregisters the texture and releases its SurfaceTexture. */
    public void release() {
        if (released) {
            return;
        }
        released = true;
        // Only the SurfaceTexture is released; Flutter's entry also unregisters the texture id
        // with the engine through FlutterJNI.
        if (surfaceProducer.texture != null) {
            surfaceProducer.texture.release();
        }
    }

    /** The owning FlutterRenderer, as far as the frame listener reads it. */
    public static class JniHolder {
        public FlutterJNI jni = new FlutterJNI();
    }

    /** The SurfaceTextureWrapper part the frame listener calls. */
    public static class SurfaceProducer {
        public android.graphics.SurfaceTexture texture;

        public android.graphics.SurfaceTexture surfaceTexture() {
            return texture;
        }

        public void markDirty() {
        }
    }
}
