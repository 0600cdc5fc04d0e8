package unnamed;

/** Stand-in for Flutter MessageCodec (type only). */
public interface MessageCodec {
}
