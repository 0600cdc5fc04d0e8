package unnamed;

/** Stand-in for Glide's Resource: a wrapper around a decoded value. */
public interface DecodedResource {
    Object get();
}
