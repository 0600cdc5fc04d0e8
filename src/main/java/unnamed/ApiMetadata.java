/*
 * Carries an optional compliance-options value and an enabled flag, plus a mutable skipParcel flag
 * that takes part in equals and hashCode. DEFAULT_INSTANCE pairs null options with false.
 * writeToParcel does one of two things. When skipParcel is set it rewinds the parcel, and
 * otherwise it writes a marker int and then an object block holding field 1 (the options) and
 * field 2 (the flag).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.base.Objects;

import java.util.Arrays;

public final class ApiMetadata extends ParcelableBase {
  public static final ApiMetadata DEFAULT_INSTANCE;
  public static final Parcelable.Creator<ApiMetadata> CREATOR = ParcelCreators.API_METADATA;
  public final ApiComplianceOptions complianceOptions;
  public final boolean enabled;
  /**
   * When true, writeToParcel writes nothing and removes four bytes from the parcel instead.
   */
  public boolean skipParcel = false;

  static {
    ApiMetadata apiMetadata = new ApiMetadata(null, false);
    apiMetadata.skipParcel = false;
    DEFAULT_INSTANCE = apiMetadata;
  }

  public ApiMetadata(ApiComplianceOptions complianceOptions, boolean enabled) {
    this.complianceOptions = complianceOptions;
    this.enabled = enabled;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ApiMetadata ar) {
      return Objects.equal(complianceOptions, ar.complianceOptions)
          && skipParcel == ar.skipParcel
          && enabled == ar.enabled;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes the same three fields that equals compares, so equal instances get equal hashes.
    return Arrays.hashCode(new Object[] {complianceOptions, skipParcel, enabled});
  }

  @Override
  public final String toString() {
    // Only complianceOptions appears in the text. A null value prints as "null" through
    // String.valueOf.
    String valueOf = String.valueOf(complianceOptions);
    return valueOf.length() != 0
        ? "ApiMetadata(complianceOptions=".concat(valueOf).concat(")")
        : new String("ApiMetadata(complianceOptions=").concat(")");
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    if (skipParcel) {
      // Take back the four bytes already written for this value.
      dest.setDataPosition(dest.dataPosition() - 4);
      dest.setDataSize(dest.dataSize() - 4);
    } else {
      int marker = -204102970;
      dest.writeInt(marker);
      // The position returned here must be passed to finishObject after all the fields are
      // written, so the two calls stay paired around the field writes.
      int headerPos = ParcelWriter.beginObject(20293, dest);

      ParcelWriter.writeParcelable(dest, 1, complianceOptions, flags);
      // Field 2 is a header followed by a single int holding enabled as 1 or 0.
      ParcelWriter.writeHeader(dest, 2, 4);
      dest.writeInt(enabled ? 1 : 0);

      ParcelWriter.finishObject(headerPos, dest);
    }
  }
}
