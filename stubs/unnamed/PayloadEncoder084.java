package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType084. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder084 implements ObjectEncoder<PayloadType084> {
    public static final PayloadEncoder084 INSTANCE = new PayloadEncoder084();

    private PayloadEncoder084() {
    }

    @Override
    public void encode(PayloadType084 value, ObjectEncoderContext context) {
    }
}
