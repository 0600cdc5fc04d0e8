/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType125. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder125 implements ObjectEncoder<PayloadType125> {
    public static final PayloadEncoder125 INSTANCE = new PayloadEncoder125();

    private PayloadEncoder125() {
    }

    @Override
    public void encode(PayloadType125 value, ObjectEncoderContext context) {
    }
}
