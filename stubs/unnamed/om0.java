package unnamed;

/** Stand-in for Firebase Dependency (a key, b type, c injection). */
public class om0 {
    public ComponentKey a;
    public int b;
    public int c;
}
