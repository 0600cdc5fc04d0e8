/*
 * One-method contract: release() undoes an input route that was set up for a recording.
 */
package unnamed;

/** Undoes the audio input routing that a voice recording set up. */
public interface RoutingHandle {
    void release();
}
