package unnamed;

/** Stand-in for Flutter's TextureRegistry. */
public interface TextureRegistry {
}
