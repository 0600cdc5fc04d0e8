/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType119. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder119 implements ObjectEncoder<PayloadType119> {
    public static final PayloadEncoder119 INSTANCE = new PayloadEncoder119();

    private PayloadEncoder119() {
    }

    @Override
    public void encode(PayloadType119 value, ObjectEncoderContext context) {
    }
}
