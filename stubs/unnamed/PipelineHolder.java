package unnamed;

/** Stand-in for the CameraX stream-sharing owner: its capture controller. */
public class PipelineHolder {
    public Object controller;
}
