package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for Glide's GifDrawable as its bytes transcoder reads it: drawable state, frame loader
 * and decoder, down to the buffer that holds the encoded GIF.
 */
public class ByteBufferHolder {
    public Payload payload;

    /** The drawable's state. */
    public static class Payload {
        public Loader loader;
    }

    /** The frame loader. */
    public static class Loader {
        public Holder holder;
    }

    /** The decoder, holding the encoded data. */
    public static class Holder {
        public ByteBuffer buffer;
    }
}
