package unnamed;

/** Stand-in for an unidentified library object released from a posted task. */
public class Releaser {
    public static void release(Releaser releaser) {
    }
}
