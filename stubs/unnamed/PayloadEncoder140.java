/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType140. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder140 implements ObjectEncoder<PayloadType140> {
    public static final PayloadEncoder140 INSTANCE = new PayloadEncoder140();

    private PayloadEncoder140() {
    }

    @Override
    public void encode(PayloadType140 value, ObjectEncoderContext context) {
    }
}
