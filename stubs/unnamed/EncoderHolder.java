package unnamed;

/** Stand-in for datatransport DataEncoder (config). */
public class EncoderHolder {
    public Object config;
}
