/*
 * Runs the encoding on whichever thread executes the task. It posts one answer back through
 * MediaEncoder.mainHandler: an error if encoding threw, otherwise success.
 */
package unnamed;

/**
 * story_audio_video "make": builds the story video from the photo and the clipped, volume-scaled
 * audio (MediaEncoder.createStoryVideoTrack) and answers on the main thread: null when done, or
 * "make_failed" with the message of what went wrong.
 */
public final class StoryVideoTask implements Runnable {
    public final String photo;
    public final String audio;
    public final long startUs;
    public final long endUs;
    public final float volume;
    public final String output;
    public final MethodResultWrapper result;

    public StoryVideoTask(String photo, String audio, long startUs, long endUs, float volume, String output, MethodResultWrapper result) {
        this.photo = photo;
        this.audio = audio;
        this.startUs = startUs;
        this.endUs = endUs;
        this.volume = volume;
        this.output = output;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            MediaEncoder.createStoryVideoTrack(this.photo, this.audio, this.startUs, this.endUs, this.volume, this.output);
        } catch (Exception e) {
            // The message is read on the worker so that the posted lambda does not hold the
            // exception; the message can be null.
            final String message = e.getMessage();
            MediaEncoder.mainHandler.post(() -> this.result.error("make_failed", message, null));
            return;
        }
        // Reached only when encoding returned normally, so success and error are never both sent.
        MediaEncoder.mainHandler.post(() -> this.result.success(null));
    }
}
