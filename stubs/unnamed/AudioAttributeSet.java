package unnamed;

/** Stand-in for media3 AudioAttributes. */
public class AudioAttributeSet {
}
