package unnamed;

/** Stand-in for media3 LoadEventInfo. */
public class LoadInfo {
}
