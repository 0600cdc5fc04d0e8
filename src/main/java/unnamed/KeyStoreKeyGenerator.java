/*
 * Creates a 256-bit AES key in the Android Keystore under the given alias, limited to GCM mode
 * without padding; callers then refer to the key only by its alias.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.KeyGenerator;

public abstract class KeyStoreKeyGenerator {
    public static void createAesKey(String alias) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException,
            NoSuchProviderException {
        // Purpose 3 combines PURPOSE_ENCRYPT (1) and PURPOSE_DECRYPT (2), so the key can do both.
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(alias, 3).setKeySize(256).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build();
        KeyGenerator instance = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        instance.init(spec);
        instance.generateKey();
    }
}
