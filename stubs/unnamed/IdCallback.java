package unnamed;

/** Stand-in for the pigeon removeStrongReference reply lambda (identifier, kind). */
public class IdCallback {
    public IdCallback(long identifier, int kind) {
    }
}
