/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType123. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder123 implements ObjectEncoder<PayloadType123> {
    public static final PayloadEncoder123 INSTANCE = new PayloadEncoder123();

    private PayloadEncoder123() {
    }

    @Override
    public void encode(PayloadType123 value, ObjectEncoderContext context) {
    }
}
