package unnamed;

/** Stand-in for media3 DeleteTextSpan. */
public class DeleteTextSpan {
}
