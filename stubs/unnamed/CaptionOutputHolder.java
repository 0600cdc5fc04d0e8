package unnamed;

/** Stand-in for media3 SeiReader (outputs). */
public class CaptionOutputHolder {
    public Object[] outputs = new Object[0];
}
