package unnamed;

/** Stand-in for the unidentified library holder of a SampleQueuePool. */
public class PoolHolder {
    public Object pool;
}
