/*
 * Maps proto enum numbers to two conversion kinds.
 */
package unnamed;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum ConversionType implements ProtoEnum {
  UNKNOWN(0),
  TRANSLATE(1);

  private final int code;

  ConversionType(int code) {
    this.code = code;
  }

  /**
   * Scans values() linearly. For example, 1 gives TRANSLATE, and an unknown number such as 7 falls
   * back to UNKNOWN.
   */
  public static ConversionType fromCode(int code) {
    for (ConversionType ct : values()) {
      if (ct.code == code) {
        return ct;
      }
    }
    return UNKNOWN;
  }

  @Override
  public final int getNumber() {
    return code;
  }
}
