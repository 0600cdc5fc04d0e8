package io.flutter.embedding.engine.renderer;

/** Stand-in for Flutter's FlutterRenderer, the engine's texture registry. */
public class FlutterRenderer implements unnamed.TextureRegistry {
    private final java.util.concurrent.atomic.AtomicLong nextTextureId = new java.util.concurrent.atomic.AtomicLong();
    public boolean isDisplayingFlutterUi;
    /** The FlutterUiDisplayListeners of this renderer. */
    public final java.util.Set<unnamed.ToggleListener> uiListeners = new java.util.HashSet<>();

    public void removeIsDisplayingFlutterUiListener(unnamed.ToggleListener listener) {
        uiListeners.remove(listener);
    }

    /** Registers a new SurfaceTexture under the next texture id. */
    public unnamed.SurfaceTextureState createSurfaceTexture() {
        unnamed.SurfaceTextureState entry = new unnamed.SurfaceTextureState();
        entry.id = nextTextureId.getAndIncrement();
        // Not detached from GL or registered with an engine, as Flutter does before returning.
        entry.surfaceProducer.texture = new android.graphics.SurfaceTexture(0);
        return entry;
    }
}
