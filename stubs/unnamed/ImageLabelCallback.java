package unnamed;

/** Stand-in for CameraX Encoder.EncoderCallback (misnamed; onEncodeError). */
public interface ImageLabelCallback {
    void onError(LabelError error);
}
