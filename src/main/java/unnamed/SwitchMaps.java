/*
 * Builds two ordinal-to-case tables for switches over Tink enums. HashType SHA1 through SHA512 map
 * to 1 to 5, and OutputPrefixType TINK, CRUNCHY, LEGACY and RAW map to 1 to 4.
 */
package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.subtle.Enums.HashType;

public abstract class SwitchMaps {
  public static final int[] $SwitchMap$unnamed$DigestType = new int[HashType.values().length];
  public static final int[] $SwitchMap$unnamed$KeyPrefixType;

  static {
    // Each store catches NoSuchFieldError, so a constant missing at run time leaves its slot at 0,
    // which matches no case, instead of failing class loading.
    try {
      $SwitchMap$unnamed$DigestType[HashType.SHA1.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$DigestType[HashType.SHA224.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$DigestType[HashType.SHA256.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$DigestType[HashType.SHA384.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$DigestType[HashType.SHA512.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    // The table is sized from values().length at run time, so any constant not listed keeps 0.
    $SwitchMap$unnamed$KeyPrefixType = new int[OutputPrefixType.values().length];
    try {
      $SwitchMap$unnamed$KeyPrefixType[OutputPrefixType.TINK.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$KeyPrefixType[OutputPrefixType.CRUNCHY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$KeyPrefixType[OutputPrefixType.LEGACY.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$KeyPrefixType[OutputPrefixType.RAW.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
  }
}
