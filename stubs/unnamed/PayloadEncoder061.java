package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType061. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder061 implements ObjectEncoder<PayloadType061> {
    public static final PayloadEncoder061 INSTANCE = new PayloadEncoder061();

    private PayloadEncoder061() {
    }

    @Override
    public void encode(PayloadType061 value, ObjectEncoderContext context) {
    }
}
