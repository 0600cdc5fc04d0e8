/*
 * Formats a mode id as text, e.g. 3 gives OperatingMode(mode=3).
 */
package unnamed;

public abstract class OperatingModes {
    public static String describeMode(int modeID) {
        return "OperatingMode(mode=" + modeID + ")";
    }
}
