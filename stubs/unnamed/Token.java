package unnamed;

/** Stands in for the unidentified token value KeyWrapper wraps; no member is called on it. */
public class Token {
}
