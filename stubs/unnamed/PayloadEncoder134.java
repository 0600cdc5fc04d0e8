/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType134. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder134 implements ObjectEncoder<PayloadType134> {
    public static final PayloadEncoder134 INSTANCE = new PayloadEncoder134();

    private PayloadEncoder134() {
    }

    @Override
    public void encode(PayloadType134 value, ObjectEncoderContext context) {
    }
}
