/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType093. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder093 implements ObjectEncoder<PayloadType093> {
    public static final PayloadEncoder093 INSTANCE = new PayloadEncoder093();

    private PayloadEncoder093() {
    }

    @Override
    public void encode(PayloadType093 value, ObjectEncoderContext context) {
    }
}
