/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType112. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder112 implements ObjectEncoder<PayloadType112> {
    public static final PayloadEncoder112 INSTANCE = new PayloadEncoder112();

    private PayloadEncoder112() {
    }

    @Override
    public void encode(PayloadType112 value, ObjectEncoderContext context) {
    }
}
