/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType096. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder096 implements ObjectEncoder<PayloadType096> {
    public static final PayloadEncoder096 INSTANCE = new PayloadEncoder096();

    private PayloadEncoder096() {
    }

    @Override
    public void encode(PayloadType096 value, ObjectEncoderContext context) {
    }
}
