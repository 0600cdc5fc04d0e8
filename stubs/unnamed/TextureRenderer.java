package unnamed;

/** Stand-in for CameraX OpenGlRenderer. */
public class TextureRenderer {
    public boolean initialized;
    public Thread glThread;
    public RendererInputFormat inputFormat = RendererInputFormat.UNKNOWN;
    public Object currentTarget;

    public void refreshProgram(Object target) {
    }
}
