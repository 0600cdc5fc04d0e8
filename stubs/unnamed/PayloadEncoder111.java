/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType111. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder111 implements ObjectEncoder<PayloadType111> {
    public static final PayloadEncoder111 INSTANCE = new PayloadEncoder111();

    private PayloadEncoder111() {
    }

    @Override
    public void encode(PayloadType111 value, ObjectEncoderContext context) {
    }
}
