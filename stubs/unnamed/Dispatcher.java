package unnamed;

/** Stand-in for the buffer provider's current state. */
public class Dispatcher {
}
