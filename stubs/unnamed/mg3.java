package unnamed;

/** Stand-in for media3 TtmlRegion (b position, c line, d lineType, e lineAnchor, f width, g height, h textSizeType, i textSize, j verticalType). */
public class mg3 {
    public float b;
    public float c;
    public int d;
    public int e;
    public float f;
    public float g;
    public int h;
    public float i;
    public int j;
}
