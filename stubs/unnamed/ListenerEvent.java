package unnamed;

/** Stand-in for media3 ListenerSet.Event (invoke(listener)). */
public interface ListenerEvent {
    void accept(Object listener);
}
