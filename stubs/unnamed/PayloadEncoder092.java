/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType092. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder092 implements ObjectEncoder<PayloadType092> {
    public static final PayloadEncoder092 INSTANCE = new PayloadEncoder092();

    private PayloadEncoder092() {
    }

    @Override
    public void encode(PayloadType092 value, ObjectEncoderContext context) {
    }
}
