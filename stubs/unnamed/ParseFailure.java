package unnamed;

/** Stand-in for media3's SniffFailure marker interface (AtomSizeError). */
public interface ParseFailure {
}
