package unnamed;

/** Stand-in for Glide's MediaStore thumbnail ModelLoader, built from its factory. */
public final class ThumbnailLoader implements ModelLoader {
    public final ModelLoaderProvider factory;

    public ThumbnailLoader(ModelLoaderProvider factory) {
        this.factory = factory;
    }
}
