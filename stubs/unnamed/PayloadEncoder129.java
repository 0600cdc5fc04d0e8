/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType129. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder129 implements ObjectEncoder<PayloadType129> {
    public static final PayloadEncoder129 INSTANCE = new PayloadEncoder129();

    private PayloadEncoder129() {
    }

    @Override
    public void encode(PayloadType129 value, ObjectEncoderContext context) {
    }
}
