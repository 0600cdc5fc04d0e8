package unnamed;

/** Stand-in for CameraX MediaSpec as the Recorder reads it: the video spec. */
public class RecorderConfig {
    public SizeSpec sizeSpec = new SizeSpec();
}
