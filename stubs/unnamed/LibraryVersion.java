package unnamed;

/** Stand-in for Firebase platforminfo LibraryVersion. */
public class LibraryVersion {
    /**
     * Both arguments are dropped, while Firebase's LibraryVersion keeps them.
     */
    public LibraryVersion(String libraryName, String version) {
    }
}
