package unnamed;

/** Stand-in for Firebase inject Provider. */
public interface FirebaseProvider {
    Object get();
}
