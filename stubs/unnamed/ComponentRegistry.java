package unnamed;

/** Stand-in for Glide's Registry. */
public class ComponentRegistry {
}
