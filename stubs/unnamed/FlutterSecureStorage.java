package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

import javax.crypto.Cipher;

/** Stand-in for flutter_secure_storage FlutterSecureStorage (b context, c preferences, d storage cipher, e cipher factory). */
public class FlutterSecureStorage {
    public Context b;
    public SharedPreferences c;
    public Object d;
    public CipherFactory e = new CipherFactory();

    public void t(SharedPreferences source, SharedPreferences target, Object cipher) {
    }

    public static void z(StorageConfigSource configSource) {
    }

    public static void f(HashMap cache, SharedPreferences preferences, Object cipher) {
    }

    /** StorageCipherFactory: e = getCurrentStorageCipher. */
    public static class CipherFactory {
        /**
         * Returns the given cipher unchanged, whereas the plugin's factory builds a storage cipher
         * for the context.
         */
        public Object e(Context context, Cipher cipher) {
            return cipher;
        }
    }
}
