/*
 * Wraps one MediaCodec input slot so that it is queued at most once. Callers fill buffer, may set
 * presentationTimeUs and endOfStream, then call submit or submitEmpty. The shared submitted flag
 * lets only the first of these calls reach the codec, and it also blocks later timestamp changes.
 * The queueing outcome resolves future through the linked completer, with null on success or with
 * the codec's IllegalStateException.
 */
package unnamed;

import android.media.MediaCodec;

import com.google.common.base.Preconditions;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CodecInputBuffer {
    public final Callback2 encoder;
    public final MediaCodec codec;
    public final AtomicBoolean submitted;
    public final int index;
    public final ByteBuffer buffer;
    public final ResultFuture completer;
    public final CompleterFuture future;

    public long presentationTimeUs;
    public boolean endOfStream;

    public CodecInputBuffer(Callback2 eventHandler, MediaCodec codec, int index) {
        encoder = eventHandler;
        submitted = new AtomicBoolean(false);
        presentationTimeUs = 0;
        endOfStream = false;
        this.codec = Objects.requireNonNull(codec);

        if (index < 0) {
            MethodChannelDispatcher.throwIllegalArgument();
            // throw null stops the constructor with a NullPointerException even if the helper
            // returns, so a negative index is never stored.
            throw null;
        }
        this.index = index;
        buffer = codec.getInputBuffer(index);

        // Pairs a completer with the future it resolves.
        AtomicReference<ResultFuture> atomicFutureRef = new AtomicReference<>();
        ResultFuture pending = new ResultFuture();
        pending.cancellationFuture = new ResolvableResult();
        CompleterFuture tmp = new CompleterFuture(pending);
        pending.future = tmp;
        pending.tag = CompleterTag.class;
        try {
            atomicFutureRef.set(pending);
            pending.tag = "Terminate InputBuffer";
        } catch (Exception e) {
            tmp.setException(e);
        }
        future = tmp;
        completer = Objects.requireNonNull(atomicFutureRef.get());
    }

    public void setPresentationTime(long presentationTimeUs) {
        if (!encoder.usesRawTimestamps) {
            presentationTimeUs = encoder.adjustTimestamp(presentationTimeUs);
        }
        if (!submitted.get()) {
            Preconditions.checkArgument(presentationTimeUs >= 0);
            this.presentationTimeUs = presentationTimeUs;
        } else {
            MethodChannelDispatcher.throwIllegalState("The buffer is submitted or canceled.");
        }
    }

    public boolean submit() {
        ResultFuture c = completer;
        ByteBuffer buffer = this.buffer;
        // getAndSet claims the buffer atomically and the flag is never reset, so a failed queue
        // cannot be retried through this object.
        if (submitted.getAndSet(true)) {
            return false;
        }
        try {
            // Offset is the buffer's position and size is its limit: after flipping a buffer
            // holding 1024 written bytes, that gives offset 0 and size 1024.
            codec.queueInputBuffer(
                    index, buffer.position(), buffer.limit(),
                    presentationTimeUs, endOfStream ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0
            );
            c.set(null);
            return true;
        } catch (IllegalStateException e) {
            c.setException(e);
            return false;
        }
    }

    public boolean submitEmpty() {
        ResultFuture c = completer;
        if (submitted.getAndSet(true)) {
            return false;
        }
        try {
            codec.queueInputBuffer(index, 0, 0, 0, 0);
            c.set(null);
        } catch (IllegalStateException e) {
            c.setException(e);
        }
        // Returns true whenever this call claimed the buffer, even if queueing threw; that failure
        // shows only through future.
        return true;
    }
}
