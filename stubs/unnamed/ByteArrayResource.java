package unnamed;

/** Stand-in for Glide's BytesResource: a resource holding a byte array. */
public class ByteArrayResource implements DecodedResource {
    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("Bytes must not be null");
        }
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
