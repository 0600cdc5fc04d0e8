package unnamed;

/** Stand-in for Glide's preset default options. */
public enum OptionPresets {
    DEFAULT
}
