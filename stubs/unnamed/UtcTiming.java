package unnamed;

/** Stand-in for media3 dash's UtcTimingElement. */
public class UtcTiming {
}
