package unnamed;

/** Stand-in for media3 Cue.Builder (a text, e line, f lineType, g lineAnchor, h position, j textSizeType, k textSize, l size, p verticalType; a() build). */
public class gd0 {
    public CharSequence a;
    public float e;
    public int f;
    public int g;
    public float h;
    public int j;
    public float k;
    public float l;
    public int p;

    public hd0 a() {
        return new hd0(a, null, null, null, e, f, g, h, Integer.MIN_VALUE, j, k, l, -3.4028235E38f, false, -16777216, p, 0.0f, 0);
    }
}
