package unnamed;

/** Stand-in for merged Function1 lambda (mode 5 = add to the queue). */
public class k {
    public k(int mode, Object owner) {
    }
}
