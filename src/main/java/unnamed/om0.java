package unnamed;

/** Stand-in for Firebase Dependency (a key, b type, c injection) (in src: it names app-side types). */
public class om0 {
    public ComponentKey a;
    public int b;
    public int c;
}
