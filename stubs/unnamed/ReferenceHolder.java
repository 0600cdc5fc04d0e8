package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Glide ByteBufferUtil's shared scratch-buffer reference (BUFFER_REF). */
public final class ReferenceHolder {
    public static final AtomicReference reference = new AtomicReference();

    private ReferenceHolder() {
    }
}
