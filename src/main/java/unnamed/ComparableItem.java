/*
 * Abstract base type with nothing to implement beyond Comparable.
 */
package unnamed;

public abstract class ComparableItem implements Comparable {}
