package unnamed;

/** Stand-in for media3 ParserException thrown when a MediaFormat cannot be converted. */
public class FormatParseException extends Exception {
    public FormatParseException(String message) {
        super(message);
    }
}
