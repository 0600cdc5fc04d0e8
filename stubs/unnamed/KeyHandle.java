package unnamed;

import com.google.crypto.tink.proto.KeyData;

/** Stand-in for a Tink key handle: its key data. */
public class KeyHandle {
    public KeyData keyData;

    public KeyData keyData() {
        return keyData;
    }
}
