/*
 * Wraps one MediaMuxer so that several encoder threads can share it. Every method that touches the
 * track count, the flags or the pending list is synchronized on this object, and release only
 * delegates to finish. As a result, that state is never changed by two threads at once.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The app's MP4 muxer wrapper, shared by the encoders that write one file from several threads.
 * The muxer starts once the expected number of tracks is added; samples written earlier are copied
 * and kept until the start (no writer blocks, so one encoder that fails cannot stall the other),
 * and writes after finish() are dropped. finish() and release() finalize the file and may be
 * called more than once.
 */
public final class AudioTrackState {
    private final MediaMuxer muxer;
    private final int expectedTracks;
    private int addedTracks;
    private boolean started;
    private boolean finished;
    private final ArrayList<PendingSample> pending = new ArrayList<>();

    public AudioTrackState(String path, int expectedTracks, int orientationHint) throws IOException {
        // Creating the muxer creates the output file at path, and the orientation hint is set
        // right away because MediaMuxer accepts it only before start.
        this.muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        this.muxer.setOrientationHint(orientationHint);
        this.expectedTracks = expectedTracks;
    }

    public synchronized int addTrack(MediaFormat format) {
        if (finished) {
            throw new IllegalStateException("muxer already finished");
        }
        // MediaMuxer takes tracks only before start, so a track added after the expected count is
        // rejected here with its own message.
        if (started) {
            throw new IllegalStateException("muxer already started");
        }
        int track = muxer.addTrack(format);
        addedTracks++;
        // With expectedTracks 2, the first addTrack only registers its track. The second starts
        // the muxer and writes every sample buffered from either track, in arrival order.
        if (addedTracks >= expectedTracks) {
            muxer.start();
            started = true;
            for (PendingSample sample : pending) {
                muxer.writeSampleData(sample.track, sample.data, sample.info);
            }
            pending.clear();
        }
        return track;
    }

    public synchronized void writeSampleData(int track, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        if (finished) {
            return;
        }
        if (!started) {
            // The caller's buffer may be reused once this returns, so a sample is copied instead
            // of kept. duplicate leaves the caller's position and limit alone, and the window from
            // offset to offset plus size goes into a fresh buffer starting at 0.
            ByteBuffer source = buffer.duplicate();
            source.limit(info.offset + info.size);
            source.position(info.offset);
            ByteBuffer copy = ByteBuffer.allocate(info.size);
            copy.put(source);
            copy.flip();
            MediaCodec.BufferInfo copyInfo = new MediaCodec.BufferInfo();
            // The copy's info points at offset 0 of the new buffer but keeps the original
            // timestamp and flags.
            copyInfo.set(0, info.size, info.presentationTimeUs, info.flags);
            pending.add(new PendingSample(track, copy, copyInfo));
            return;
        }
        muxer.writeSampleData(track, buffer, info);
    }

    public synchronized void finish() {
        if (finished) {
            return;
        }
        // Setting finished first makes a second finish, or a write from another thread, return at
        // once.
        finished = true;
        pending.clear();
        try {
            // stop is called only after the muxer has started, since MediaMuxer.stop throws
            // otherwise; release runs in finally even if stop throws.
            if (started) {
                muxer.stop();
            }
        } finally {
            muxer.release();
        }
    }

    public void release() {
        finish();
    }

    private static final class PendingSample {
        final int track;
        final ByteBuffer data;
        final MediaCodec.BufferInfo info;

        PendingSample(int track, ByteBuffer data, MediaCodec.BufferInfo info) {
            this.track = track;
            this.data = data;
            this.info = info;
        }
    }
}
