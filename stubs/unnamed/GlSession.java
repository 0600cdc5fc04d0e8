package unnamed;

/** Stand-in for CameraX OpenGlRenderer as the surface processors use it: init for a dynamic range. */
public class GlSession {
    public void bind(Object dynamicRange) {
    }
}
