package io.flutter.embedding.engine.renderer;

/** Stand-in for Flutter's FlutterRenderer, the engine's texture registry. */
public class e implements unnamed.rc3 {
    private final java.util.concurrent.atomic.AtomicLong nextTextureId = new java.util.concurrent.atomic.AtomicLong();
    /** isDisplayingFlutterUi. */
    public boolean d;
    /** The FlutterUiDisplayListeners of this renderer. */
    public final java.util.Set<unnamed.ToggleListener> uiListeners = new java.util.HashSet<>();

    /** removeIsDisplayingFlutterUiListener. */
    public void g(unnamed.ToggleListener listener) {
        uiListeners.remove(listener);
    }

    /** createSurfaceTexture: registers a new SurfaceTexture under the next texture id. */
    public unnamed.SurfaceTextureState e() {
        unnamed.SurfaceTextureState entry = new unnamed.SurfaceTextureState();
        entry.id = nextTextureId.getAndIncrement();
        entry.surfaceProducer.texture = new android.graphics.SurfaceTexture(0);
        return entry;
    }
}
