/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType116. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder116 implements ObjectEncoder<PayloadType116> {
    public static final PayloadEncoder116 INSTANCE = new PayloadEncoder116();

    private PayloadEncoder116() {
    }

    @Override
    public void encode(PayloadType116 value, ObjectEncoderContext context) {
    }
}
