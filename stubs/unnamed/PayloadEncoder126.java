/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType126. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder126 implements ObjectEncoder<PayloadType126> {
    public static final PayloadEncoder126 INSTANCE = new PayloadEncoder126();

    private PayloadEncoder126() {
    }

    @Override
    public void encode(PayloadType126 value, ObjectEncoderContext context) {
    }
}
