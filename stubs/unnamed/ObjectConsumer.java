package unnamed;

/** Stands in for a library one-argument consumer (Consumer shape). */
public interface ObjectConsumer {
    void accept(Object obj);
}
