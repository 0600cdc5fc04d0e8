/*
 * Immutable AEAD parameter value made of a key size in bytes and a Tink AES-GCM-SIV variant; the
 * ID requirement, equality, hashing and the text form all come from those two fields.
 */
package unnamed;

import com.google.crypto.tink.aead.AeadParameters;
import com.google.crypto.tink.aead.AesGcmSivParameters.Variant;
import java.util.Objects;

public final class AesGcmSivParameters extends AeadParameters {
  public final int keySizeBytes;
  public final Variant variant;

  public AesGcmSivParameters(int keySizeBytes, Variant variant) {
    this.keySizeBytes = keySizeBytes;
    this.variant = variant;
  }

  /**
   * Returns a builder rather than parameters: the builder is constructed with 3 and false, then
   * given a null mixin and NO_PREFIX as its handleCondition.
   */
  public static AesGcmSivParametersBuilder defaultParameters() {
    AesGcmSivParametersBuilder builder = new AesGcmSivParametersBuilder(3, false);
    builder.mixin = null;
    builder.handleCondition = Variant.NO_PREFIX;
    return builder;
  }

  @Override
  public boolean hasIdRequirement() {
    // Any variant other than NO_PREFIX needs an ID, and so does a null variant.
    return variant != Variant.NO_PREFIX;
  }

  @Override
  /**
   * Returns true if other is an instance of AesGcmSiv parameters, with same KeySizeBytes and
   * Variant.
   */
  public boolean equals(Object object) {
    if (!(object instanceof AesGcmSivParameters)) {
      return false;
    }
    AesGcmSivParameters that = (AesGcmSivParameters) object;
    return that.keySizeBytes == keySizeBytes && that.variant == variant;
  }

  @Override
  public int hashCode() {
    return Objects.hash(AesGcmSivParameters.class, keySizeBytes, variant);
  }

  @Override
  public String toString() {
    return "AesGcmSiv Parameters (variant: "
        + variant
        + ", "
        + keySizeBytes
        + "-byte key)";
  }
}
