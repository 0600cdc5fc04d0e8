package unnamed;

/** Stand-in for CameraX UseCaseConfig options (z = capture config unpacker). */
public final class UseCaseConfig {
    public static final Object z = "camerax.core.useCase.captureConfigUnpacker";
}
