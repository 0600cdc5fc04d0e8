package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for Glide's ByteBufferRewinder: hands the buffer back from its start. */
public final class BufferRewinder implements Pipeline {
    public ByteBuffer buffer;

    @Override
    public void stop() {
    }

    @Override
    public Object getOutput() {
        this.buffer.position(0);
        return this.buffer;
    }
}
