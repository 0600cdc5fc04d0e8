package unnamed;

/** Stands in for a library one-argument function (Function shape). */
public interface ValueMapper {
    Object apply(Object obj);
}
