package unnamed;

/** Stand-in for Firebase Dependency (a key, b type, c injection). */
public class Dependency {
    public ComponentKey a;
    public int b;
    public int c;
}
