package unnamed;

/** Stand-in for media3 Timeline.Period as the queue tracker reuses it. */
public class Factory {
}
