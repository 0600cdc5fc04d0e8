/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType136. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder136 implements ObjectEncoder<PayloadType136> {
    public static final PayloadEncoder136 INSTANCE = new PayloadEncoder136();

    private PayloadEncoder136() {
    }

    @Override
    public void encode(PayloadType136 value, ObjectEncoderContext context) {
    }
}
