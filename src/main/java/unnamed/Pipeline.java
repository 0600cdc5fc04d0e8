/*
 * Contract with two calls: stop the work, and return its output.
 */
package unnamed;

public interface Pipeline {

    void stop();

    Object getOutput();
}
