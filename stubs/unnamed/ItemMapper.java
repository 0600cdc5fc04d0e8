package unnamed;

/** Stands in for a library one-argument function (Function shape). */
public interface ItemMapper {
    Object apply(Object obj);
}
