/*
 * Captures 16-bit mono PCM from the microphone at 44100 Hz and encodes it to AAC-LC at 96 kbit/s
 * with MediaCodec, handing the output to an AudioTrackState. start() sets up the AudioRecord and
 * the encoder, then launches a thread named "AudioEncoder" that runs a SwitchRunnable over this
 * object. queueInput feeds PCM chunks into the codec with timestamps derived from a running sample
 * count. drainEncoder pulls encoded buffers out, registers the track when the output format
 * arrives and writes samples only after that. Both methods share the codec, bufferInfo, trackIndex
 * and timing fields, so start() must set codec before either is called.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaRecorder;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class AacEncoder {
    private static final int BITRATE = 96000;
    private static final String MIME_TYPE = "audio/mp4a-latm";
    private static final int SAMPLE_RATE = 44100;
    /**
     * Volatile, so the true written by start() is seen by other threads without further locking.
     */
    public volatile boolean running;
    public Thread encoderThread;
    public AudioRecord audioRecord;
    public MediaCodec codec;
    public boolean formatReceived;
    /**
     * Count of PCM samples queued so far; it sets each chunk's offset from the base timestamp.
     */
    public long samplesWritten;
    public final AudioTrackState muxer;
    public final long startTimeNanos;
    public final AudioDeviceInfo preferredDevice;
    public final Transformer listener;
    public final MediaCodec.BufferInfo bufferInfo;
    /**
     * Muxer track returned by addTrack; it stays -1 until the encoder reports its output format.
     */
    public int trackIndex;
    /**
     * Base presentation time in microseconds; -1 means it is not yet fixed, and queueInput fixes
     * it once, on the first chunk.
     */
    public long lastPresentationTimeUs;

    public AacEncoder(AudioTrackState muxer, long startTimeNanos, AudioDeviceInfo deviceInfo, CallbackFunction listener) {
        this.muxer = muxer;
        this.startTimeNanos = startTimeNanos;
        this.preferredDevice = deviceInfo;
        this.listener = listener;
        this.bufferInfo = new MediaCodec.BufferInfo();
        this.trackIndex = -1;
        this.lastPresentationTimeUs = -1L;
    }

    /**
     * With endOfStream false, this returns as soon as a 10 ms dequeue finds nothing. With true, it
     * keeps polling until it releases a buffer flagged end of stream.
     */
    public final void drainEncoder(boolean endOfStream) {
        while (true) {
            MediaCodec currentCodec = this.codec;
            if (currentCodec == null) {
                break;
            }
            int dequeueOutputBuffer = currentCodec.dequeueOutputBuffer(this.bufferInfo, 10000L);
            if (dequeueOutputBuffer != MediaCodec.INFO_TRY_AGAIN_LATER) {
                // The format must be added to the muxer before any sample is written, so
                // formatReceived gates the writes below.
                if (dequeueOutputBuffer == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    AudioTrackState audioStream = this.muxer;
                    MediaCodec mediaCodec = this.codec;
                    if (mediaCodec == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("codec");
                        throw null;
                    }
                    MediaFormat outputFormat = mediaCodec.getOutputFormat();
                    outputFormat.getClass();
                    this.trackIndex = audioStream.addTrack(outputFormat);
                    this.formatReceived = true;
                } else if (dequeueOutputBuffer >= 0) {
                    MediaCodec mediaCodec2 = this.codec;
                    if (mediaCodec2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("codec");
                        throw null;
                    }
                    ByteBuffer outputBuffer = mediaCodec2.getOutputBuffer(dequeueOutputBuffer);
                    if (outputBuffer == null) {
                        MethodChannelDispatcher.throwIllegalState("Audio encoder output buffer " + dequeueOutputBuffer + " was null");
                        return;
                    }
                    int codecConfigFlag = this.bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG;
                    // Empty buffers, buffers that arrive before the format is known and
                    // codec-config buffers are released without being written.
                    if (this.bufferInfo.size != 0 && this.formatReceived && codecConfigFlag == 0) {
                        // Setting position and limit to offset..offset+size hands the muxer only
                        // the valid bytes of the codec's buffer.
                        outputBuffer.position(this.bufferInfo.offset);
                        outputBuffer.limit(this.bufferInfo.offset + this.bufferInfo.size);
                        this.muxer.writeSampleData(this.trackIndex, outputBuffer, this.bufferInfo);
                    }
                    MediaCodec mediaCodec3 = this.codec;
                    if (mediaCodec3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("codec");
                        throw null;
                    }
                    // Every dequeued index is released, written or not, so the codec can reuse the
                    // buffer.
                    mediaCodec3.releaseOutputBuffer(dequeueOutputBuffer, false);
                    if ((this.bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        return;
                    }
                } else {
                    // Other negative dequeue results are ignored and the loop polls again.
                    continue;
                }
            } else if (!endOfStream) {
                // No output is ready and no end of stream was asked for, so draining stops for
                // now.
                return;
            }
        }
        // Reached only when codec is null at the top of the loop; this throws the
        // uninitialized-property exception.
        Intrinsics.throwUninitializedPropertyAccessException("codec");
        throw null;
    }

    /**
     * size is the count of valid PCM bytes in data, and it must fit in the codec's input buffer or
     * put throws.
     */
    public final void queueInput(byte[] data, int size, boolean endOfStream) {
        // 16-bit mono PCM: two bytes per sample.
        long sampleCount = size / 2;
        if (this.lastPresentationTimeUs < 0) {
            // Back-dates the first chunk by its own length. For 4096 bytes, 2048 samples last
            // 2048000000 / 44100 = 46439 us, so at 500000 us elapsed the base becomes 453561 us,
            // clamped at 0.
            this.lastPresentationTimeUs = Math.max(0L, ((System.nanoTime() - this.startTimeNanos) / 1000) - ((sampleCount * 1000000) / 44100));
        }
        // Later chunks are timed from the samples already written rather than from the clock: the
        // second 2048-sample chunk gets 453561 + 46439 = 500000 us.
        long presentationTimeUs = this.lastPresentationTimeUs + ((this.samplesWritten * 1000000) / 44100);
        // Advanced before queueing, so a chunk that is not queued still moves later timestamps on.
        this.samplesWritten += sampleCount;
        int flags = 0;
        // Up to five tries of 10 ms each; if no input buffer comes free, the method returns
        // without queueing this chunk.
        for (int attempt = 0; attempt < 5; attempt++) {
            MediaCodec mediaCodec = this.codec;
            if (mediaCodec == null) {
                Intrinsics.throwUninitializedPropertyAccessException("codec");
                throw null;
            }
            int dequeueInputBuffer = mediaCodec.dequeueInputBuffer(10000L);
            if (dequeueInputBuffer >= 0) {
                MediaCodec mediaCodec2 = this.codec;
                if (mediaCodec2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("codec");
                    throw null;
                }
                ByteBuffer buffer = mediaCodec2.getInputBuffer(dequeueInputBuffer);
                if (buffer != null) {
                    buffer.clear();
                    buffer.put(data, 0, size);
                    if (endOfStream) {
                        flags = MediaCodec.BUFFER_FLAG_END_OF_STREAM;
                    }
                    MediaCodec mediaCodec3 = this.codec;
                    if (mediaCodec3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("codec");
                        throw null;
                    }
                    // Only the end-of-stream flag is ever set; the offset is always 0 because put
                    // wrote from the start of the buffer after clear.
                    mediaCodec3.queueInputBuffer(dequeueInputBuffer, 0, size, presentationTimeUs, flags);
                    return;
                }
            }
        }
    }

    public final void start() {
        try {
            int minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            // The record buffer is twice the larger of the platform minimum and 4096 bytes.
            AudioRecord record = this.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minBufferSize, 4096) * 2);
            AudioDeviceInfo preferredDevice = this.preferredDevice;
            if (preferredDevice != null) {
                record.setPreferredDevice(preferredDevice);
            }
            MediaFormat create = MediaFormat.createAudioFormat(MIME_TYPE, SAMPLE_RATE, 1);
            create.getClass();
            create.setInteger("aac-profile", MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            create.setInteger("bitrate", BITRATE);
            MediaCodec createEncoderByType = MediaCodec.createEncoderByType(MIME_TYPE);
            createEncoderByType.getClass();
            this.codec = createEncoderByType;
            // codec is stored before configure, so the field is already set even if configure
            // throws.
            createEncoderByType.configure(create, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            MediaCodec mediaCodec = this.codec;
            if (mediaCodec == null) {
                Intrinsics.throwUninitializedPropertyAccessException("codec");
                throw null;
            }
            mediaCodec.start();
            AudioRecord audioRecord = this.audioRecord;
            if (audioRecord == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioRecord");
                throw null;
            }
            // Recording starts and running is set only after the codec has started; the thread is
            // started last.
            audioRecord.startRecording();
            this.running = true;
            Thread thread = new Thread(new SwitchRunnable(4, this), "AudioEncoder");
            thread.start();
            this.encoderThread = thread;
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged; objects created before the
            // failure stay in their fields.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
