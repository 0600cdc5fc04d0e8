package unnamed;

/** Stand-in for the unidentified library response type that RetryPolicy inspects. */
public class ResponseData {
}
