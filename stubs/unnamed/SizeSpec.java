package unnamed;

/** Stand-in for CameraX VideoSpec. */
public class SizeSpec {
}
