package unnamed;

/** Stand-in for Glide's ModelLoaderFactory: builds a model loader (build(MultiModelLoaderFactory)). */
public interface ModelLoaderProvider {
    ModelLoader createLoader(Model model);
}
