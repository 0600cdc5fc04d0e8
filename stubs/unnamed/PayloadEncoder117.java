/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType117. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder117 implements ObjectEncoder<PayloadType117> {
    public static final PayloadEncoder117 INSTANCE = new PayloadEncoder117();

    private PayloadEncoder117() {
    }

    @Override
    public void encode(PayloadType117 value, ObjectEncoderContext context) {
    }
}
