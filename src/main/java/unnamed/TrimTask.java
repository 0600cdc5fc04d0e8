/*
 * Remuxes without decoding. It selects the wanted tracks from a MediaExtractor and adds each one
 * to a MediaMuxer. It then copies samples in file order from the seek point until a sample is past
 * endUs or the input ends. result() runs the checked work and rethrows any failure unchanged, and
 * the finally block releases the extractor and the muxer on every path.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;

/**
 * video_join "trim": copies the part of input between startUs and endUs to an MPEG-4 output
 * without re-encoding. Reading starts at the sync sample at or before startUs, so the cut begins
 * on a key frame; times are shifted so the output starts at 0. Audio tracks are dropped when
 * muted. Returns null.
 */
public final class TrimTask implements SuccessListener {
    public final String input;
    public final String output;
    public final long startUs;
    public final long endUs;
    public final boolean muted;

    public TrimTask(String input, String output, long startUs, long endUs, boolean muted) {
        this.input = input;
        this.output = output;
        this.startUs = startUs;
        this.endUs = endUs;
        this.muted = muted;
    }

    @Override
    public Object result() {
        try {
            trim();
        } catch (Exception e) {
            // rethrow throws the original exception without wrapping it; the call never returns,
            // so the throw keyword only satisfies the compiler.
            throw TrimTask.<RuntimeException>rethrow(e);
        }
        return null;
    }

    private void trim() throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        // Records whether muxer.start() ran, because stop() is called only on a muxer that was
        // started.
        boolean started = false;
        try {
            extractor.setDataSource(this.input);
            int trackCount = extractor.getTrackCount();
            // Maps each extractor track index to its muxer track index; -1 marks a skipped track.
            int[] muxerTracks = new int[trackCount];
            muxer = new MediaMuxer(this.output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // The read buffer starts at 1 MiB and grows to the largest max input size that any
            // kept track declares.
            int maxInputSize = 1024 * 1024;
            boolean anyTrack = false;
            for (int i = 0; i < trackCount; i++) {
                muxerTracks[i] = -1;
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // A track is skipped when it has no MIME type, is audio while muted, or is neither
                // audio nor video (subtitles, for example).
                if (mime == null || (this.muted && mime.startsWith("audio/"))
                        || !(mime.startsWith("audio/") || mime.startsWith("video/"))) {
                    continue;
                }
                if (mime.startsWith("video/") && format.containsKey(MediaFormat.KEY_ROTATION)) {
                    // The orientation hint must be set before start(), so it is copied here while
                    // the tracks are added.
                    muxer.setOrientationHint(format.getInteger(MediaFormat.KEY_ROTATION));
                }
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    maxInputSize = Math.max(maxInputSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
                // Only selected tracks give samples, so skipped tracks never reach the copy loop.
                extractor.selectTrack(i);
                muxerTracks[i] = muxer.addTrack(format);
                anyTrack = true;
            }
            // If every track was skipped, the trim fails before start(), so no stop() is
            // attempted.
            if (!anyTrack) {
                throw new IllegalStateException("no tracks");
            }
            muxer.start();
            started = true;
            // Example: with key frames every 2 s and startUs at 3.5 s, reading starts at the 2 s
            // key frame. The output therefore begins 1.5 s earlier than asked.
            extractor.seekTo(this.startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(maxInputSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // Stays -1 until the first copied sample sets the time that becomes 0 in the output.
            long firstUs = -1;
            while (true) {
                int track = extractor.getSampleTrackIndex();
                if (track < 0) {
                    break;
                }
                long timeUs = extractor.getSampleTime();
                // The first sample later than endUs ends the copy for all tracks; a sample exactly
                // at endUs is still written.
                if (timeUs > this.endUs) {
                    break;
                }
                if (firstUs < 0) {
                    firstUs = timeUs;
                }
                int size = extractor.readSampleData(buffer, 0);
                // Samples of other tracks timed before the first kept sample are dropped instead
                // of being given negative times.
                if (size >= 0 && timeUs >= firstUs) {
                    info.offset = 0;
                    info.size = size;
                    // Example: with firstUs at 2,000,000, a sample at 2,500,000 is written at
                    // 500,000.
                    info.presentationTimeUs = timeUs - firstUs;
                    // The sync-sample flag is the only flag carried over, as the muxer's key-frame
                    // flag.
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                            ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    muxer.writeSampleData(muxerTracks[track], buffer, info);
                }
                // advance() returns false once the input is exhausted.
                if (!extractor.advance()) {
                    break;
                }
            }
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    // stop() finishes the output file; the inner finally still runs release() if
                    // stop() throws.
                    if (started) {
                        muxer.stop();
                    }
                } finally {
                    muxer.release();
                }
            }
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so a checked exception passes through
     * unchanged. At the call site T is inferred as RuntimeException.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
