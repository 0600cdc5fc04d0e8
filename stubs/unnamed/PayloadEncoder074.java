package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType074. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder074 implements ObjectEncoder<PayloadType074> {
    public static final PayloadEncoder074 INSTANCE = new PayloadEncoder074();

    private PayloadEncoder074() {
    }

    @Override
    public void encode(PayloadType074 value, ObjectEncoderContext context) {
    }
}
