package unnamed;

/** Stand-in for media3 MediaLoadData (dataType). */
public class MediaLoadInfo {
    public int dataType;
}
