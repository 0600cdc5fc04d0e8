/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType110. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder110 implements ObjectEncoder<PayloadType110> {
    public static final PayloadEncoder110 INSTANCE = new PayloadEncoder110();

    private PayloadEncoder110() {
    }

    @Override
    public void encode(PayloadType110 value, ObjectEncoderContext context) {
    }
}
