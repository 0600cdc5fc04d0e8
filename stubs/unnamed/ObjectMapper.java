package unnamed;

/** Stands in for a library one-argument function (Function shape). */
public interface ObjectMapper {
    Object apply(Object obj);
}
