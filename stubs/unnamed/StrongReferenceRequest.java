package unnamed;

/** Stand-in for pigeon removeStrongReference request (identifier). */
public class StrongReferenceRequest {
    public long identifier;
}
