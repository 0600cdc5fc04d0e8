package unnamed;

/** Stand-in for Firebase inject Provider. */
public interface jm2 {
    Object get();
}
