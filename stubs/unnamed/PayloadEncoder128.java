/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType128. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder128 implements ObjectEncoder<PayloadType128> {
    public static final PayloadEncoder128 INSTANCE = new PayloadEncoder128();

    private PayloadEncoder128() {
    }

    @Override
    public void encode(PayloadType128 value, ObjectEncoderContext context) {
    }
}
