package unnamed;

/** Stand-in for emoji2 DefaultEmojiCompatConfig lookup: no downloadable-font provider is installed here. */
public final class FontProviderLookup {
    private FontProviderLookup() {
    }

    public static FontProviderResult lookup(Object provider) {
        return null;
    }
}
