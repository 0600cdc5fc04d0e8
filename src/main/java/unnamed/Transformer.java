/*
 * The one method takes and returns Object; implementations with nothing to return give
 * kotlin.Unit.INSTANCE.
 */
package unnamed;

/**
 * The app's one-argument callback (Kotlin's Function1 shape): queued engine callbacks, permission
 * results, crash-trace readers and the video-note error callback all take this type.
 */
public interface Transformer {
    Object apply(Object value);
}
