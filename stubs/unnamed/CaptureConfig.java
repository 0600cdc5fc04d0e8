package unnamed;

/** Holds the stand-ins for CameraX CaptureConfig's nested OptionUnpacker and Builder. */
public final class CaptureConfig {
    private CaptureConfig() {
    }

    /** Stand-in for CameraX CaptureConfig.OptionUnpacker. */
    public interface OptionUnpacker {
        void a(ImageCaptureConfig config, Builder builder);
    }

    /** Stand-in for CameraX CaptureConfig.Builder. */
    public static class Builder {
        /**
         * Returns a bare Object, whereas CameraX builds a CaptureConfig.
         */
        public Object build() {
            return new Object();
        }
    }
}
