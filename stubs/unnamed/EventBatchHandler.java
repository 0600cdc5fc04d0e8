package unnamed;

/** Stand-in for media3 ListenerSet.IterationFinishedEvent. */
public interface EventBatchHandler {
    void onPlayerEvents(Object listener, EventFlags events);
}
