package unnamed;

/** Stands in for a library one-argument consumer (java.util.function.Consumer shape). */
public interface ItemConsumer {
    void accept(Object obj);
}
