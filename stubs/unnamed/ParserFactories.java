package unnamed;

/** Stands in for media3's SubtitleParser.Factory.UNSUPPORTED (no subtitle parsing). */
public final class ParserFactories {
    public static final ParserFactory NONE = new ParserFactory() {
    };
    public static final ParserFactory DEFAULT = NONE;

    private ParserFactories() {
    }
}
