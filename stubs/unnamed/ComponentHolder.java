package unnamed;

/** Stand-in for media3 MediaPeriodQueue's owner as its analytics lambda reads it. */
public class ComponentHolder {
    public Scope scope = new Scope();
}
