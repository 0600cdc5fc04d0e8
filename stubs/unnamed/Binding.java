package unnamed;

/** Stand-in for media3 MediaSource.MediaPeriodId. */
public class Binding {
}
