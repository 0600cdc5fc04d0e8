package unnamed;

/** Stand-in for Glide's Options, passed to a transcoder. */
public class TransformParams {
}
