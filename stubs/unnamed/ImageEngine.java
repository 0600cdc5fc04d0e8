package unnamed;

/** Stand-in for Glide's Engine. */
public class ImageEngine {
}
