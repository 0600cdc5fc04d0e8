/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType137. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder137 implements ObjectEncoder<PayloadType137> {
    public static final PayloadEncoder137 INSTANCE = new PayloadEncoder137();

    private PayloadEncoder137() {
    }

    @Override
    public void encode(PayloadType137 value, ObjectEncoderContext context) {
    }
}
