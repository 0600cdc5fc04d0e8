package unnamed;

/** Stand-in for result of an unidentified 8-argument factory. */
public class ot {
    public ot(gv a, zc3 b, Object c, java.util.Map d, java.util.Map e, u63 f, k73 g, Object h) {
    }
}
