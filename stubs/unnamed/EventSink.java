package unnamed;

/** Stand-in for an unidentified Kotlin event consumer (MultiTask 0). */
public interface EventSink {
    void accept(Event event);
}
