/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType114. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder114 implements ObjectEncoder<PayloadType114> {
    public static final PayloadEncoder114 INSTANCE = new PayloadEncoder114();

    private PayloadEncoder114() {
    }

    @Override
    public void encode(PayloadType114 value, ObjectEncoderContext context) {
    }
}
