package unnamed;

/** Stands in for a library unchecked exception that carries a code. */
public class CodedException extends RuntimeException {
    public final int code;

    public CodedException(String message, int code) {
        super(message);
        this.code = code;
    }
}
