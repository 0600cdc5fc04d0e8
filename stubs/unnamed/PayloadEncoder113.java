/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType113. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder113 implements ObjectEncoder<PayloadType113> {
    public static final PayloadEncoder113 INSTANCE = new PayloadEncoder113();

    private PayloadEncoder113() {
    }

    @Override
    public void encode(PayloadType113 value, ObjectEncoderContext context) {
    }
}
