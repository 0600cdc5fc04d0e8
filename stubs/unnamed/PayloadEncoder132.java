/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType132. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder132 implements ObjectEncoder<PayloadType132> {
    public static final PayloadEncoder132 INSTANCE = new PayloadEncoder132();

    private PayloadEncoder132() {
    }

    @Override
    public void encode(PayloadType132 value, ObjectEncoderContext context) {
    }
}
