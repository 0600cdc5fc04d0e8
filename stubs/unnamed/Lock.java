package unnamed;

/** Stand-in for Glide's ArrayPool. */
public class Lock {
}
