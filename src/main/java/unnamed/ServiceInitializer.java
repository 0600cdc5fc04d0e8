/*
 * Loading this class runs Bootstrap.init once, from its static initializer.
 */
package unnamed;

public final class ServiceInitializer implements ServiceComponent {
    static {
        Bootstrap.init();
    }
}
