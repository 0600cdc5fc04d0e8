/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType099. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder099 implements ObjectEncoder<PayloadType099> {
    public static final PayloadEncoder099 INSTANCE = new PayloadEncoder099();

    private PayloadEncoder099() {
    }

    @Override
    public void encode(PayloadType099 value, ObjectEncoderContext context) {
    }
}
