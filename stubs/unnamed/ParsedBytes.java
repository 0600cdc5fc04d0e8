package unnamed;

/** Stand-in for media3 ParsableByteArray. */
public class ParsedBytes {
}
