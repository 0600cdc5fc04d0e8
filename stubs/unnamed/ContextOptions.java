package unnamed;

/** Stand-in for Glide's default options of a GlideContext: the preset they start from. */
public class ContextOptions {
    public OptionPresets preset;
}
