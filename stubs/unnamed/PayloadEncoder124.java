/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType124. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder124 implements ObjectEncoder<PayloadType124> {
    public static final PayloadEncoder124 INSTANCE = new PayloadEncoder124();

    private PayloadEncoder124() {
    }

    @Override
    public void encode(PayloadType124 value, ObjectEncoderContext context) {
    }
}
