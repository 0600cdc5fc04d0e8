package unnamed;

/** Stand-in for media3 DeviceInfo. */
public class DeviceDescriptor {
}
