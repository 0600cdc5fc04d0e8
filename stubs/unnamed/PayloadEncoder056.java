package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType056. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder056 implements ObjectEncoder<PayloadType056> {
    public static final PayloadEncoder056 INSTANCE = new PayloadEncoder056();

    private PayloadEncoder056() {
    }

    @Override
    public void encode(PayloadType056 value, ObjectEncoderContext context) {
    }
}
