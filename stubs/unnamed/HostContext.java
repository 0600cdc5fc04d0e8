package unnamed;

/** Stands in for the library type taken by an unused constructor of a merged class. */
public final class HostContext {
}
