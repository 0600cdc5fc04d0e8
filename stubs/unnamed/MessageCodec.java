package unnamed;

/** Stand-in for Flutter MessageCodec (type only; Kotlin n22). */
public interface MessageCodec {
}
