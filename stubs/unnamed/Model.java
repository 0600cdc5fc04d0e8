package unnamed;

/** Stand-in for Glide's MultiModelLoaderFactory, handed to a ModelLoaderFactory. */
public class Model {
}
