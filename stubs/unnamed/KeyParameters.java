package unnamed;

/** Stands in for Tink's Parameters. */
public abstract class KeyParameters {
}
