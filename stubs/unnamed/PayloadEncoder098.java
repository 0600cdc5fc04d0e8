/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType098. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder098 implements ObjectEncoder<PayloadType098> {
    public static final PayloadEncoder098 INSTANCE = new PayloadEncoder098();

    private PayloadEncoder098() {
    }

    @Override
    public void encode(PayloadType098 value, ObjectEncoderContext context) {
    }
}
