package unnamed;

/** Stand-in for the Glide model loader that MultiRoleCodec's loader factory builds; kind says which one. */
public class ModelLoaderImpl implements ModelLoader {
    public ModelLoaderImpl(int kind) {
    }
}
