package unnamed;

/** Stand-in for CameraX CaptureConfig.OptionUnpacker. */
public interface e00 {
    void a(mj1 config, hf3 builder);
}
