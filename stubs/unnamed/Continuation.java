package unnamed;

/** Stand-in for kotlin Continuation. */
public interface Continuation {
}
