package unnamed;

/** Stand-in for camera2-pipe onUnprocessedElements callback. */
public interface ad0 extends t91 {
}
