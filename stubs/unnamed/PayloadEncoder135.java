/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType135. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder135 implements ObjectEncoder<PayloadType135> {
    public static final PayloadEncoder135 INSTANCE = new PayloadEncoder135();

    private PayloadEncoder135() {
    }

    @Override
    public void encode(PayloadType135 value, ObjectEncoderContext context) {
    }
}
