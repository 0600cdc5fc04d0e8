/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType138. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder138 implements ObjectEncoder<PayloadType138> {
    public static final PayloadEncoder138 INSTANCE = new PayloadEncoder138();

    private PayloadEncoder138() {
    }

    @Override
    public void encode(PayloadType138 value, ObjectEncoderContext context) {
    }
}
