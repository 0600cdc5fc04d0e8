package unnamed;

/** Stand-in for media3 dash's Representation (one track of an adaptation set). */
public class MediaRequest {
}
