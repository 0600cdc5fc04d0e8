package unnamed;

/** Stand-in for media3 MdtaMetadataEntry (key, value, locale indicator, type indicator). */
public class VendorTagEntry {
    public final String key;
    public final byte[] value;
    public final int localeIndicator;
    public final int typeIndicator;

    public VendorTagEntry(String key, byte[] value, int localeIndicator, int typeIndicator) {
        this.key = key;
        this.value = value;
        this.localeIndicator = localeIndicator;
        this.typeIndicator = typeIndicator;
    }
}
