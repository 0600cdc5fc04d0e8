package unnamed;

/** Stands in for Tink's AeadParameters. */
public abstract class AeadParameters extends KeyParameters {
}
