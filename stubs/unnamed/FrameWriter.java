package unnamed;

/** Stand-in for the artwork part of media3's MediaMetadata.Builder (maybeSetArtworkData). */
public class FrameWriter {
    public static final int PICTURE_TYPE_FRONT_COVER = 3;

    public byte[] artworkData;
    public Integer artworkDataType;

    // Keeps the first picture, and replaces it only with a front cover or when it is not one.
    public FrameWriter write(int pictureType, byte[] data) {
        if (this.artworkData == null || pictureType == PICTURE_TYPE_FRONT_COVER || this.artworkDataType == null || this.artworkDataType != PICTURE_TYPE_FRONT_COVER) {
            this.artworkData = data.clone();
            this.artworkDataType = pictureType;
        }
        return this;
    }
}
