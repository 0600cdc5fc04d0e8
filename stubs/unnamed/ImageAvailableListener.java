package unnamed;

/** Stand-in for CameraX ImageReaderProxy.OnImageAvailableListener. */
public interface ImageAvailableListener {
    void onImageAvailable(ImageSource imageSource);
}
