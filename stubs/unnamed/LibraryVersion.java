package unnamed;

/** Stand-in for Firebase platforminfo LibraryVersion. */
public class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
