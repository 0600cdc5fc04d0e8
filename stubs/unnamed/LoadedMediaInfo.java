package unnamed;

/** Stand-in for media3 MediaLoadData. */
public class LoadedMediaInfo {
    public Object trackFormat;
    public int selectionReason;
    public int trackType;
}
