package unnamed;

/** Stand-in for CameraX OpenGlRenderer.InputFormat. */
public enum RendererInputFormat {
    UNKNOWN, DEFAULT, YUV
}
