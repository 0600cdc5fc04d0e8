package unnamed;

/** Stand-in for the pigeon removeStrongReference reply lambda (identifier, kind). */
public class IdCallback {
    public final long identifier;
    public final int kind;

    public IdCallback(long identifier, int kind) {
        this.identifier = identifier;
        this.kind = kind;
    }
}
