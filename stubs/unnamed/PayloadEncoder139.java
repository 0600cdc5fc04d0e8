/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType139. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder139 implements ObjectEncoder<PayloadType139> {
    public static final PayloadEncoder139 INSTANCE = new PayloadEncoder139();

    private PayloadEncoder139() {
    }

    @Override
    public void encode(PayloadType139 value, ObjectEncoderContext context) {
    }
}
