/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType103. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder103 implements ObjectEncoder<PayloadType103> {
    public static final PayloadEncoder103 INSTANCE = new PayloadEncoder103();

    private PayloadEncoder103() {
    }

    @Override
    public void encode(PayloadType103 value, ObjectEncoderContext context) {
    }
}
