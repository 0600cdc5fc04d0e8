package unnamed;

/** Stands in for a library unchecked exception that carries a code (only its message is kept). */
public class CodedException extends RuntimeException {
    public CodedException(String message, int code) {
        super(message);
    }
}
