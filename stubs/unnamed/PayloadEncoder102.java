/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType102. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder102 implements ObjectEncoder<PayloadType102> {
    public static final PayloadEncoder102 INSTANCE = new PayloadEncoder102();

    private PayloadEncoder102() {
    }

    @Override
    public void encode(PayloadType102 value, ObjectEncoderContext context) {
    }
}
