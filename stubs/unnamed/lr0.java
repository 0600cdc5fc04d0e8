package unnamed;

/** Stand-in for CameraX Edge (b = listener). */
public class lr0 {
    public Object b;
}
