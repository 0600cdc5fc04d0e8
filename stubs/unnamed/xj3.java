package unnamed;

/** Stand-in for CameraX UseCaseConfig options (z = capture config unpacker). */
public final class xj3 {
    public static final Object z = "camerax.core.useCase.captureConfigUnpacker";
}
