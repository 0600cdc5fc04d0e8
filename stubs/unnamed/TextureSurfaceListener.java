package unnamed;

/**
 * Stand-in for the Flutter listener that a SurfaceTexture producer leaves on its registry entry;
 * it keeps the producer it was made for.
 */
public final class TextureSurfaceListener {
    public TextureSurfaceListener(ProducedSurface surface) {
    }
}
