/*
 * Its one method returns an Object, which can be null when there is nothing to answer.
 */
package unnamed;

/**
 * The app's no-argument callback (Kotlin's Function0 shape). Media tasks return their result
 * from it, and the video-note session calls it once the camera session is configured.
 */
public interface SuccessListener {
    Object result();
}
