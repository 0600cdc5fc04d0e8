package unnamed;

/** Stand-in for merged Function1 lambda (mode 5 = add to the queue). */
public class k {
    public final int mode;
    public final Object owner;

    public k(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
