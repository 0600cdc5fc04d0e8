package unnamed;

/**
 * Adds no members of its own to ProtoList and only marks implementing types.
 */
public interface ConfigurableExtension extends ProtoList {
}
