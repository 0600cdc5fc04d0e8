package unnamed;

/** Stand-in for CameraX Edge (b = listener). */
public class Edge {
    public Object b;
}
