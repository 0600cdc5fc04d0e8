package unnamed;

/** Stands in for a library value type that an identity function casts to. */
public class ResultValue {
}
