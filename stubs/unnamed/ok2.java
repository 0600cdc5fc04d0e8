package unnamed;

/** Stand-in for camera2-pipe processingLoop continuation (p saved size, q result, s label). */
public class ok2 implements Continuation {
    public int p;
    public Object q;
    public int s;

    public ok2(Object owner, Continuation completion) {
    }
}
