package unnamed;

/** Stand-in for the unidentified library error event that ThrowingConsumer accepts. */
public class ErrorEvent {
}
