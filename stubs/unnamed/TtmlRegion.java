package unnamed;

/** Stand-in for media3 TtmlRegion. */
public class TtmlRegion {
    public float position;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float width;
    public float height;
    public int textSizeType;
    public float textSize;
    public int verticalType;
}
