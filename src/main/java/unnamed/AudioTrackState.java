package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The app's MP4 muxer wrapper, shared by the encoders that write one file from several threads.
 * The muxer starts once the expected number of tracks is added; writes that come earlier wait for
 * the start, and writes after finish() are dropped. finish() and release() finalize the file and
 * may be called more than once.
 */
public final class AudioTrackState {
    private final MediaMuxer muxer;
    private final int expectedTracks;
    private int addedTracks;
    private boolean started;
    private boolean finished;

    public AudioTrackState(String path, int expectedTracks, int orientationHint) throws IOException {
        this.muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        this.muxer.setOrientationHint(orientationHint);
        this.expectedTracks = expectedTracks;
    }

    public synchronized int addTrack(MediaFormat format) {
        if (finished) {
            throw new IllegalStateException("muxer already finished");
        }
        if (started) {
            throw new IllegalStateException("muxer already started");
        }
        int track = muxer.addTrack(format);
        addedTracks++;
        if (addedTracks >= expectedTracks) {
            muxer.start();
            started = true;
            notifyAll();
        }
        return track;
    }

    public synchronized void writeSampleData(int track, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        while (!started && !finished) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        if (finished) {
            return;
        }
        muxer.writeSampleData(track, buffer, info);
    }

    public synchronized void finish() {
        if (finished) {
            return;
        }
        finished = true;
        notifyAll();
        try {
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
}
