package unnamed;

/** Stand-in for Flutter PlatformPlugin.PlatformPluginDelegate. */
public interface PlatformDelegate {
}
