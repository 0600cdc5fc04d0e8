package unnamed;

/**
 * Lookup tables from enum ordinals to dense case numbers starting at 1. A slot left at 0 matches
 * no case.
 */
public abstract class SwitchMaps {
  public static final int[] $SwitchMap$unnamed$DigestType = new int[DigestType.values().length];
  public static final int[] $SwitchMap$unnamed$KeyPrefixType;

  static {
    // Each entry catches NoSuchFieldError, so a constant missing at run time leaves its slot at 0
    // instead of failing class initialization.
    try {
      $SwitchMap$unnamed$DigestType[DigestType.SHA1.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$DigestType[DigestType.SHA224.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$DigestType[DigestType.SHA256.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$DigestType[DigestType.SHA384.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$DigestType[DigestType.SHA512.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$KeyPrefixType = new int[KeyPrefixType.values().length];
    try {
      $SwitchMap$unnamed$KeyPrefixType[KeyPrefixType.TINK.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$KeyPrefixType[KeyPrefixType.CRUNCHY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$KeyPrefixType[KeyPrefixType.LEGACY.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$KeyPrefixType[KeyPrefixType.RAW.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
  }
}
