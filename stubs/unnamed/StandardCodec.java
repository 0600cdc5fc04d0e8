package unnamed;

/** Stand-in for pigeon-generated codec (a StandardMessageCodec subclass; merged, int tag). */
public class StandardCodec implements MessageCodec {
    public StandardCodec(int tag) {
    }
}
