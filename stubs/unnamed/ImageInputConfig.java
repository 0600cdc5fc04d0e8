package unnamed;

/** Stand-in for CameraX ImageInputConfig options (f input format, g secondary format). */
public final class ImageInputConfig {
    public static final Object f = "camerax.core.imageInput.inputFormat";
    public static final Object g = "camerax.core.imageInput.secondaryInputFormat";
}
