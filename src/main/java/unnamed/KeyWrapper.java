/*
 * Wraps a Holder's token as a lookup key whose equality and hash depend only on that token.
 */
package unnamed;

import com.google.common.base.Objects;
import java.util.Arrays;

public final class KeyWrapper {
  
  public final Token value;
  
  public
  KeyWrapper(Holder h) {
    // A non-null token that is not a Token throws ClassCastException here.
    this.value = (Token)h.token;
  }

  @Override
  public final
  boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof KeyWrapper)) return false;
    KeyWrapper that = (KeyWrapper)other;
    return Objects.equal(this.value, that.value) &&
           Objects.equal((Object)null, (Object)null) &&
           Objects.equal((Object)null, (Object)null) &&
           Objects.equal((Object)null, (Object)null);
  }

  @Override
  public final
  int hashCode() {
    // The three null slots never vary, so hashing stays consistent with equals, and a null token
    // hashes without error.
    return Arrays.hashCode(new Object[]{this.value, (Object)null, (Object)null, (Object)null});
  }
}
