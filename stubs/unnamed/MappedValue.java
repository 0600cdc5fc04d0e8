package unnamed;

/** Stands in for the library value type that an identity mapper passes through. */
public interface MappedValue {
}
