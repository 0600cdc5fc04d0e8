package unnamed;

/** Stand-in for Glide's ImageViewTargetFactory. */
public class ViewTargetFactory {
}
