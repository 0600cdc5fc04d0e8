package unnamed;

/** Stand-in for Glide's MediaStore thumbnail ModelLoader, built from its factory. */
public final class ThumbnailLoader implements ModelLoader {
    public ThumbnailLoader(ModelLoaderProvider factory) {
    }
}
