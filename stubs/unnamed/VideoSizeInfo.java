package unnamed;

/** Stand-in for media3's VideoSize: 0 x 0 until the size is known. */
public final class VideoSizeInfo {
    public static final VideoSizeInfo UNKNOWN = new VideoSizeInfo(0, 0, 1.0f);

    public final int width;
    public final int height;
    public final float pixelRatio;

    public VideoSizeInfo(int width, int height, float pixelRatio) {
        this.width = width;
        this.height = height;
        this.pixelRatio = pixelRatio;
    }
}
