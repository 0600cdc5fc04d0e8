package unnamed;

/** Stand-in for the unidentified library key that ResourceCache looks its value up by. */
public class CacheKey {
}
