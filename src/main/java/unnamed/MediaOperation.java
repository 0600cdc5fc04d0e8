/*
 * A job step whose returned value becomes the reply, or whose exception becomes the error.
 */
package unnamed;

/** One video_transcode job step run off the main thread; its value is the call's reply. */
public interface MediaOperation {
    Object run() throws Exception;
}
