package unnamed;

/** Stands in for a Tink holder of key material (SecretBytes with its access token). */
public final class TaggedHolder {
    public final Object value;

    public TaggedHolder(int tag, Object value) {
        this.value = value;
    }
}
