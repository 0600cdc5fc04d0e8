package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for Glide's GifDrawable as its bytes transcoder reads it: drawable state, frame loader
 * and decoder, down to the buffer that holds the encoded GIF.
 */
public class ByteBufferHolder {
    public final Payload payload;

    public ByteBufferHolder(ByteBuffer buffer) {
        this.payload = new Payload(new Loader(new Holder(buffer)));
    }

    /** The drawable's state. */
    public static class Payload {
        public final Loader loader;

        public Payload(Loader loader) {
            this.loader = loader;
        }
    }

    /** The frame loader. */
    public static class Loader {
        public final Holder holder;

        public Loader(Holder holder) {
            this.holder = holder;
        }
    }

    /** The decoder, holding the encoded data. */
    public static class Holder {
        public final ByteBuffer buffer;

        public Holder(ByteBuffer buffer) {
            this.buffer = buffer;
        }
    }
}
