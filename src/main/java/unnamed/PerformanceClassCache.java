/*
 * Static, so one computed value serves the whole process.
 */
package unnamed;

/** The device performance class once computed (0 low, 1 average, 2 high); null before. */
public final class PerformanceClassCache {
    public static Integer value;

    private PerformanceClassCache() {
    }
}
