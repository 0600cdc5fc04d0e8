package unnamed;

import java.util.ArrayDeque;

/** Stand-in for the unidentified library pool of idle output buffers. */
public class SampleQueuePool {
    public final ArrayDeque idle = new ArrayDeque();
}
