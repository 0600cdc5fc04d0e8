/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType105. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder105 implements ObjectEncoder<PayloadType105> {
    public static final PayloadEncoder105 INSTANCE = new PayloadEncoder105();

    private PayloadEncoder105() {
    }

    @Override
    public void encode(PayloadType105 value, ObjectEncoderContext context) {
    }
}
