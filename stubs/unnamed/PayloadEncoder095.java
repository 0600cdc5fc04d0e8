/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType095. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder095 implements ObjectEncoder<PayloadType095> {
    public static final PayloadEncoder095 INSTANCE = new PayloadEncoder095();

    private PayloadEncoder095() {
    }

    @Override
    public void encode(PayloadType095 value, ObjectEncoderContext context) {
    }
}
