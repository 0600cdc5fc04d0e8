package unnamed;

/** Stand-in for media3 dash's ServiceDescriptionElement. */
public class ServiceInfo {
}
