package unnamed;

/** Stand-in for cloud-messaging continuation holder (o) (in src: it names app-side types). */
public final class dr2 {
    public static final TaskContinuation o = task -> task;
}
