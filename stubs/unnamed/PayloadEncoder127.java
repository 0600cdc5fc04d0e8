/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType127. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder127 implements ObjectEncoder<PayloadType127> {
    public static final PayloadEncoder127 INSTANCE = new PayloadEncoder127();

    private PayloadEncoder127() {
    }

    @Override
    public void encode(PayloadType127 value, ObjectEncoderContext context) {
    }
}
