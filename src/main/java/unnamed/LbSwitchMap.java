package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;

/**
 * Ordinal-to-case table for OutputPrefixType, mapping TINK through RAW to 1 to 4. A constant missing
 * at run time keeps 0.
 */
public abstract class LbSwitchMap {
  public static final int[] $SwitchMap$unnamed$KeyPrefixType = new int[OutputPrefixType.values().length];

  static {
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
