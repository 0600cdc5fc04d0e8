package unnamed;

/** Stand-in for Glide's RequestOptionsFactory (the default request options). */
public class RequestOptionsHolder {
}
