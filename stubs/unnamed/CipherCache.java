package unnamed;

import javax.crypto.Cipher;

/** Stands in for Tink's thread-local Cipher cache. */
public final class CipherCache {
    private final ThreadLocal<Cipher> cipher = new ThreadLocal<>();

    public Cipher get() {
        return this.cipher.get();
    }

    public void set(Cipher value) {
        this.cipher.set(value);
    }
}
