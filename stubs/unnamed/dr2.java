package unnamed;

/** Stand-in for cloud-messaging continuation holder (o). */
public final class dr2 {
    public static final TaskContinuation o = task -> task;
}
