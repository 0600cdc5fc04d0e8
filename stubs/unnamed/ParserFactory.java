package unnamed;

/** Stands in for media3's SubtitleParser.Factory. */
public interface ParserFactory {
}
