/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType133. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder133 implements ObjectEncoder<PayloadType133> {
    public static final PayloadEncoder133 INSTANCE = new PayloadEncoder133();

    private PayloadEncoder133() {
    }

    @Override
    public void encode(PayloadType133 value, ObjectEncoderContext context) {
    }
}
