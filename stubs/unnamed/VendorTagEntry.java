package unnamed;

/** Stand-in for media3 MdtaMetadataEntry; callers only build it (key, value, locale and type indicator), so it keeps nothing. */
public class VendorTagEntry {
    public VendorTagEntry(String key, byte[] value, int localeIndicator, int typeIndicator) {
    }
}
