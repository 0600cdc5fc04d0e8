package unnamed;

import com.google.crypto.tink.aead.AesGcmSivParameters.Variant;

/**
 * Stands in for Tink's AesGcmSivParameters.Builder as R8 merged it (a kind and a flag picked the
 * role): mixin is the key size in bytes, handleCondition the variant.
 */
public final class AesGcmSivParametersBuilder {
    public Integer mixin;
    public Variant handleCondition;

    public AesGcmSivParametersBuilder(int kind, boolean flag) {
    }
}
