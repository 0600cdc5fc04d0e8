package unnamed;

/** Stand-in for camera2-pipe ProcessingQueue process function (h = invoke(batch, continuation)). */
public interface yd1 {
    Object h(Object batch, Continuation continuation);
}
