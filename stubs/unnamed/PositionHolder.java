package unnamed;

/** Stand-in for media3's PositionHolder: where an extractor asks to continue reading. */
public final class PositionHolder {
}
