/*
 * Callback that receives an ErrorEvent and may throw any checked Exception.
 */
package unnamed;

public interface ThrowingConsumer {
    void accept(ErrorEvent errorEvent) throws Exception;
}
