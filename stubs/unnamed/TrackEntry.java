package unnamed;

/** Stand-in for an unidentified named track with an optional handler. */
public interface TrackEntry {
    String getName();

    TrackHandler getHandler();
}
