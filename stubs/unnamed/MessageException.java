package unnamed;

/** Stands in for a library checked exception with a message. */
public class MessageException extends Exception {
    public MessageException(String message) {
        super(message);
    }
}
