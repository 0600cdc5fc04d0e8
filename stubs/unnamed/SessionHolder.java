package unnamed;

/** Stand-in for an unidentified Kotlin session owner whose close runs as a coroutine. */
public class SessionHolder {
}
