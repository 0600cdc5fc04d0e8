/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType106. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder106 implements ObjectEncoder<PayloadType106> {
    public static final PayloadEncoder106 INSTANCE = new PayloadEncoder106();

    private PayloadEncoder106() {
    }

    @Override
    public void encode(PayloadType106 value, ObjectEncoderContext context) {
    }
}
