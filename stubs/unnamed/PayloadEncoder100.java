/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType100. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder100 implements ObjectEncoder<PayloadType100> {
    public static final PayloadEncoder100 INSTANCE = new PayloadEncoder100();

    private PayloadEncoder100() {
    }

    @Override
    public void encode(PayloadType100 value, ObjectEncoderContext context) {
    }
}
