package unnamed;

/** Stands in for a Tink holder of key material (SecretBytes with its access token). */
public final class TaggedHolder {
    public final int tag;
    public final Object value;

    public TaggedHolder(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
