package unnamed;

/** Stand-in for androidx.core's DisplayCutoutCompat. */
public class CutoutInfo {
}
