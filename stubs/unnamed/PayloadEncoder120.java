/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType120. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder120 implements ObjectEncoder<PayloadType120> {
    public static final PayloadEncoder120 INSTANCE = new PayloadEncoder120();

    private PayloadEncoder120() {
    }

    @Override
    public void encode(PayloadType120 value, ObjectEncoderContext context) {
    }
}
