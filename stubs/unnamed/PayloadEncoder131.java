/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType131. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder131 implements ObjectEncoder<PayloadType131> {
    public static final PayloadEncoder131 INSTANCE = new PayloadEncoder131();

    private PayloadEncoder131() {
    }

    @Override
    public void encode(PayloadType131 value, ObjectEncoderContext context) {
    }
}
