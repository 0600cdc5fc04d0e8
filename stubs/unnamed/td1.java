package unnamed;

/** Stand-in for camera2-pipe ProcessingQueue element. */
public class td1 {
}
