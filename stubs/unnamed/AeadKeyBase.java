package unnamed;

/** Stands in for Tink's AeadKey: a key whose ciphertexts start with its output prefix. */
public abstract class AeadKeyBase extends CryptoKey {
    public final ImmutableBytes outputPrefix;
    public final Integer idRequirement;

    protected AeadKeyBase(ImmutableBytes outputPrefix, Integer idRequirement) {
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    /** 0x01 + id for TINK, 0x00 + id for CRUNCHY/LEGACY, nothing otherwise. */
    static ImmutableBytes prefix(int marker, Integer idRequirement) {
        if (marker < 0) {
            return ImmutableBytes.copyOf(new byte[0]);
        }
        int id = idRequirement;
        return ImmutableBytes.copyOf(new byte[]{(byte) marker, (byte) (id >>> 24), (byte) (id >>> 16), (byte) (id >>> 8), (byte) id});
    }
}
