package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType022. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder022 implements ObjectEncoder<PayloadType022> {
    public static final PayloadEncoder022 INSTANCE = new PayloadEncoder022();

    private PayloadEncoder022() {
    }

    @Override
    public void encode(PayloadType022 value, ObjectEncoderContext context) {
    }
}
