/*
 * Runs one of thirty actions, chosen by kind, against target. Most are a single stop, release,
 * close, flush or cancel call. A few carry logic: the weak-reference sweep in case 0, the flush
 * counter in case 2, the audio read-and-encode loop in case 4, and the state checks in cases 6, 13
 * and 18. Each case casts target to the type it needs, so the creator must pair kind and target
 * correctly.
 */
package unnamed;

import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.ToneGenerator;
import android.os.Handler;

import java.lang.ref.ReferenceQueue;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.webrtc.EglBase;
import org.webrtc.EglBase10Impl;
import org.webrtc.EglBase14Impl;
import org.webrtc.EglRenderer;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Always builds kind 7, which only null-checks the callbacks. The boolean argument is not
     * stored.
     */
    public SwitchRunnable(final AudioRecordingCallbacks arg0, final boolean arg1) {
        kind = 7;
        target = arg0;
    }

    public SwitchRunnable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    // Drops instances whose weak references were collected, then reschedules itself
                    final ReferenceCleaner cleaner = (ReferenceCleaner) target;
                    if (!cleaner.stopped) {
                        while (true) {
                            // poll does not block, so the loop drains only the references already
                            // enqueued. For each one with a known id, both instance maps drop that
                            // id, and the removal is sent on the removeStrongReference channel.
                            final TrackedReference reference = (TrackedReference) ((ReferenceQueue) cleaner.referenceQueue).poll();
                            if (reference == null) {
                                break;
                            }
                            final HashMap idsByReference = (HashMap) cleaner.idsByReference;
                            Intrinsics.checkNotNull(idsByReference);
                            final Long id = (Long) idsByReference.remove(reference);
                            // A reference with no recorded id is skipped, so an id is removed and
                            // reported at most once.
                            if (id != null) {
                                ((HashMap) cleaner.weakInstances).remove(id);
                                ((HashMap) cleaner.strongInstances).remove(id);
                                final FinalizationListener listener = (FinalizationListener) cleaner.finalizationListener;
                                final long identifier = id;
                                final InstanceManagerApi api = (InstanceManagerApi) listener.api;
                                final IdCallback callback = new IdCallback(identifier, 0);
                                new BasicMessageChannel(api.messenger,
                                        "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference",
                                        (MessageCodec) InstanceManagerApi.codec.getValue()).send(CollectionsKt.listOf(id), new ReplyAdapter(0, callback));
                            }
                        }
                        ((Handler) cleaner.handler).postDelayed((SwitchRunnable) cleaner.releaseTask, cleaner.releaseInterval);
                        return;
                    }
                    return;
                }
            case 1:
                ((EndOfStreamSink) target).endOfStream();
                return;
            case 2:
                final CodecCallback state = (CodecCallback) target;
                synchronized (state.lock) {
                    // Each run consumes one pending flush under the lock. For example, a count of
                    // 1 becomes 0 and onFlushCompleted runs, while a count of 0 becomes -1 and an
                    // IllegalStateException is stored in pendingError. After shutDown, nothing
                    // changes.
                    if (!state.shutDown) {
                        state.pendingFlushCount--;
                        if (state.pendingFlushCount <= 0L) {
                            if (state.pendingFlushCount < 0L) {
                                final IllegalStateException error = new IllegalStateException();
                                // This lock is the monitor already held, and Java allows a thread
                                // to enter it again.
                                synchronized (state.lock) {
                                    state.pendingError = error;
                                }
                            } else {
                                state.onFlushCompleted();
                            }
                        }
                    }
                }
                return;
            case 3:
                if (((StateHolder) target).config.enabled) {
                    ((StateHolder) target).owner.controller.setFlag(3, false);
                }
                return;
            case 4:
                {
                    // Reads 16-bit little-endian PCM, reports the peak amplitude and feeds the encoder
                    final AacEncoder encoder = (AacEncoder) target;
                    // The 2048-byte buffer holds 1024 16-bit samples and is reused for every read.
                    final byte[] buffer = new byte[2048];
                    while (encoder.running) {
                        final AudioRecord audioRecord = encoder.audioRecord;
                        if (audioRecord == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("audioRecord");
                            throw null;
                        }
                        final int read = audioRecord.read(buffer, 0, 2048);
                        if (read > 0) {
                            final Transformer amplitudeListener = encoder.listener;
                            if (amplitudeListener != null) {
                                int index = 0;
                                int peak = 0;
                                while (true) {
                                    // Samples are taken two bytes at a time. The low byte is
                                    // masked to 0..255 and the high byte keeps its sign, so the
                                    // bytes 0x00,0x80 give -32768, whose negation 32768 is then
                                    // capped to 32767 by Math.min. A trailing odd byte is skipped
                                    // because next must stay below read.
                                    final int next = index + 1;
                                    if (next >= read) {
                                        break;
                                    }
                                    final int low = buffer[index] & 0xff;
                                    int sample = buffer[next] << 8 | low;
                                    if (sample < 0) {
                                        sample = -sample;
                                    }
                                    if (sample > peak) {
                                        peak = sample;
                                    }
                                    index += 2;
                                }
                                amplitudeListener.apply(Math.min(peak, 32767));
                            }
                            // Input is queued and the encoder drained after every successful read.
                            // Reads of zero or fewer bytes are skipped, and the loop tries again.
                            encoder.queueInput(buffer, read, false);
                            encoder.drainEncoder(false);
                        }
                    }
                    // After running turns false, an empty end-of-stream input and a final drain
                    // finish the encoding. Only then are the recorder and the codec each stopped
                    // and released, in that order.
                    encoder.queueInput(new byte[0], 0, true);
                    encoder.drainEncoder(true);
                    final AudioRecord audioRecord = encoder.audioRecord;
                    if (audioRecord == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioRecord");
                        throw null;
                    }
                    audioRecord.stop();
                    final AudioRecord audioRecord1 = encoder.audioRecord;
                    if (audioRecord1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioRecord");
                        throw null;
                    }
                    audioRecord1.release();
                    final MediaCodec codec = encoder.codec;
                    if (codec == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("codec");
                        throw null;
                    }
                    codec.stop();
                    final MediaCodec codec1 = encoder.codec;
                    if (codec1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("codec");
                        throw null;
                    }
                    codec1.release();
                    return;
                }
            case 5:
                Closer.closeQuietly(((CloseableHolder) target).resource);
                return;
            case 6:
                final AudioRecordingState source = (AudioRecordingState) target;
                // Only two ordinals act: 1 moves the source to CONFIGURED and applies it, and 2
                // logs that the source is released. Any other state does nothing.
                switch (source.state.ordinal()) {
                    case 1:
                        source.setState(ConfigurationStatus.CONFIGURED);
                        source.applyConfigured();
                        break;
                    case 2:
                        Logger3.warn("AudioSource", "AudioSource is released. Calling stop() is a no-op.");
                        break;
                }
                return;
            case 7:
                ((AudioRecordingCallbacks) target).getClass();
                return;
            case 8:
                ((AudioTrackReleaseCallback) target).onEvent(-1, new AudioJoinHandler(16));
                return;
            case 9:
                final CallSoundController tones = (CallSoundController) target;
                ((Handler) tones.toneHandler).removeCallbacksAndMessages(null);
                final ToneGenerator toneGenerator = (ToneGenerator) tones.toneGenerator;
                if (toneGenerator != null) {
                    toneGenerator.release();
                }
                tones.toneGenerator = null;
                return;
            case 10:
                Closer.closeQuietly(((SinkHolder) target).resource);
                return;
            case 11:
                final SessionHolder holder = (SessionHolder) target;
                final SessionJob job = new SessionJob(holder, null, 2);
                Posters.post(Executors2.DEFAULT, job);
                return;
            case 12:
                ((ReferenceCleaner) target).cleanup();
                return;
            case 13:
                final ProcessingRequest request = (ProcessingRequest) ((OptionalHolder) ((RequestWrapper) target).holder).value;
                if (request != null) {
                    Logger3.debug("ProcessingRequest", "onCaptureStarted: request ID = " + request.requestId);
                    final CaptureState captureState = request.state;
                    Threads.checkMainThread();
                    // checkMainThread runs before the state is read. captured is set only if
                    // started is false, and setting it again has no further effect.
                    if (!captureState.started && !captureState.captured) {
                        captureState.captured = true;
                    }
                }
                return;
            case 14:
                ((MenuActivity) target).invalidateOptionsMenu();
                return;
            case 15:
                final PendingRunnable pending = (PendingRunnable) target;
                final Runnable pendingTask = pending.pendingTask;
                if (pendingTask != null) {
                    // The task runs before the field is cleared, so if it throws, pendingTask
                    // stays set and runs again on the next call.
                    pendingTask.run();
                    pending.pendingTask = null;
                }
                return;
            case 16:
                Releaser.release((Releaser) target);
                return;
            case 17:
                final Recorder recorder = (Recorder) target;
                // Event 1028 is sent while the listeners are still registered, and only then are
                // they released.
                recorder.sendEvent(recorder.getEventTime(), 1028, new EventAction(1));
                recorder.listeners.release();
                return;
            case 18:
                final TimerState timer = (TimerState) target;
                // Once elapsed reaches 300,000, the owner's flag is raised and the count restarts
                // at zero. Below that, nothing changes.
                if (timer.elapsed >= 300_000L) {
                    ((FlagHolder) timer.owner.target).pendingFlag = true;
                    timer.elapsed = 0L;
                }
                return;
            case 19:
                ((ResultFuture) target).setException(
                        new Exception("Failed to snapshot: OpenGLRenderer not ready."));
                return;
            case 20:
                ((CloseableResource) target).close();
                return;
            case 21:
                ((PreviewController) target).released = true;
                ((PreviewController) target).stop();
                return;
            case 22:
                ((Session) target).output.flush();
                return;
            case 23:
                ((Lifecycle) target).onStop();
                return;
            case 24:
                final RecordingController controller = (RecordingController) target;
                // released is set before stop() is called, so stop already sees it.
                controller.released = true;
                controller.stop();
                return;
            case 25:
                final AbstractMap listeners = (ObserverMap) ((DownloadListenerHolder) target).listeners;
                if (listeners != null) {
                    // A null listener map means there is nothing to cancel. Otherwise every
                    // listener in the map is cancelled, and the map itself is left unchanged.
                    for (final SilentDownloadListener next : (Collection<SilentDownloadListener>) listeners.values()) {
                        next.cancel();
                    }
                }
                return;
            // Cases 26 to 28 and the default hand cleanup to the WebRTC EGL classes. The default
            // calls release on any EglConnection.
            case 26:
                EglBase10Impl.EglConnection.b((EglBase10Impl.EglConnection) target);
                return;
            case 27:
                EglBase14Impl.EglConnection.a((EglBase14Impl.EglConnection) target);
                return;
            case 28:
                EglRenderer.h((EglRenderer) target);
                return;
            default:
                ((EglBase.EglConnection) target).release();
        }
    }
}
