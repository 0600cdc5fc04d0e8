package unnamed;

/** Stand-in for the video player's rotation in quarter turns. */
public enum VideoRotation {
    ROTATE_0(0),
    ROTATE_90(90),
    ROTATE_180(180),
    ROTATE_270(270);

    private final int degrees;

    VideoRotation(int degrees) {
        this.degrees = degrees;
    }

    public static VideoRotation fromDegrees(int degrees) {
        for (VideoRotation rotation : values()) {
            if (rotation.degrees == degrees) {
                return rotation;
            }
        }
        throw new IllegalArgumentException("Invalid rotation degrees specified: " + degrees);
    }

    public int toValue() {
        return this.degrees;
    }
}
