package unnamed;

/** Stand-in for library type of an unidentified factory (a key, i value). */
public class iw {
    public Object a;
    public Object i;
}
