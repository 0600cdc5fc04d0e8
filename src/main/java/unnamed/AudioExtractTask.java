/*
 * A Runnable that encodes one still photo into the shared muxer as a video track lasting endUs
 * minus startUs microseconds; start 2,000,000 and end 7,000,000 give five seconds.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * The story's picture track, run on the "StoryVideoTrack" thread: encodes the photo as video for
 * the clip's length (end minus start) into the shared muxer. A failure is left in the holder and
 * finishes the muxer, so the audio side waiting for the second track is released.
 */
public final class AudioExtractTask implements Runnable {
    public final String photoPath;
    public final long endUs;
    public final long startUs;
    public final AudioTrackState muxer;
    public final Ref.ObjectRef error;

    public AudioExtractTask(String photoPath, long endUs, long startUs, AudioTrackState muxer, Ref.ObjectRef error) {
        this.photoPath = photoPath;
        this.endUs = endUs;
        this.startUs = startUs;
        this.muxer = muxer;
        this.error = error;
    }

    @Override
    public void run() {
        try {
            MediaEncoder.encodeImageToVideo(photoPath, endUs - startUs, muxer);
        } catch (Exception e) {
            // The error is stored before the muxer is finished, so code that checks the holder
            // after finish sees the failure; finish also makes later writes into the muxer no-ops.
            error.element = e;
            muxer.finish();
        }
    }
}
