/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType094. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder094 implements ObjectEncoder<PayloadType094> {
    public static final PayloadEncoder094 INSTANCE = new PayloadEncoder094();

    private PayloadEncoder094() {
    }

    @Override
    public void encode(PayloadType094 value, ObjectEncoderContext context) {
    }
}
