package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;

/**
 * Stand-in for media3 AsynchronousMediaCodecCallback: collects the codec's buffer indices, buffer
 * infos and formats on its own thread for the adapter to dequeue under the lock.
 */
public class CodecCallback extends MediaCodec.Callback {
    public final Object lock = new Object();
    public final HandlerThread thread;
    public Handler handler;
    public long pendingFlushCount;
    public boolean shutDown;
    public MediaFormat currentFormat;
    public MediaFormat pendingOutputFormat;
    public final IntQueue inputIndices = new IntQueue();
    public final IntQueue outputIndices = new IntQueue();
    public final ArrayDeque<MediaCodec.BufferInfo> bufferInfos = new ArrayDeque<>();
    public final ArrayDeque<MediaFormat> formats = new ArrayDeque<>();
    public CallbackAdapter outputCallback;
    public IllegalStateException pendingError;
    public MediaCodec.CodecException codecError;

    public CodecCallback(HandlerThread thread) {
        this.thread = thread;
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
        synchronized (lock) {
            inputIndices.addLast(index);
            if (outputCallback != null) {
                outputCallback.onInputBufferAvailable();
            }
        }
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        synchronized (lock) {
            if (pendingOutputFormat != null) {
                outputIndices.addLast(-2);
                formats.add(pendingOutputFormat);
                pendingOutputFormat = null;
            }
            outputIndices.addLast(index);
            bufferInfos.add(info);
            if (outputCallback != null) {
                outputCallback.onOutputBufferAvailable();
            }
        }
    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException error) {
        synchronized (lock) {
            codecError = error;
        }
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        synchronized (lock) {
            outputIndices.addLast(-2);
            formats.add(format);
            pendingOutputFormat = null;
        }
    }

    /** Rethrows an error the codec or a flush reported. */
    public void checkError() {
        IllegalStateException flushError = pendingError;
        if (flushError != null) {
            pendingError = null;
            throw flushError;
        }
        MediaCodec.CodecException error = codecError;
        if (error != null) {
            codecError = null;
            throw error;
        }
    }

    /** onFlushCompleted: the queues start empty after a flush. */
    public void onFlushCompleted() {
        // Clears right away, without taking the lock, counting pendingFlushCount down or checking
        // shutDown; media3's callback does all three first and clears only once no flush is still
        // pending.
        if (!formats.isEmpty()) {
            pendingOutputFormat = formats.getLast();
        }
        clearQueues();
    }

    public void clearQueues() {
        inputIndices.clear();
        outputIndices.clear();
        bufferInfos.clear();
        formats.clear();
    }
}
